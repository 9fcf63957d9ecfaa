// Stand-in for Google Play services' wearable CapabilityClient: the paired
// node (Wearable.PairedDevice) is returned when it is reachable and advertises the capability.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Set;

public class CapabilityClient {
    public static final int FILTER_ALL = 0;
    public static final int FILTER_REACHABLE = 1;

    CapabilityClient() {
    }

    public Task<CapabilityInfo> getCapability(String name, int nodeFilter) {
        Node node = Wearable.PairedDevice.node;
        Set<Node> nodes = node != null && Wearable.PairedDevice.capabilities.contains(name)
                ? Collections.singleton(node) : Collections.emptySet();
        return Tasks.forResult(() -> nodes);
    }
}

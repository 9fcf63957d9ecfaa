// Stand-in for Google Play services' wearable NodeClient: the connected
// nodes are the paired node (Wearable.PairedDevice) when it is reachable, else none.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public class NodeClient {
    NodeClient() {
    }

    public Task<List<Node>> getConnectedNodes() {
        Node node = Wearable.PairedDevice.node;
        return Tasks.forResult(node != null ? Collections.singletonList(node) : Collections.emptyList());
    }
}

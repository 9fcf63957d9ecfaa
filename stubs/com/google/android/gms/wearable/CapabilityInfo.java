// Stand-in for Google Play services' wearable CapabilityInfo: the nodes that
// advertise one capability. Only the member the code calls.
package com.google.android.gms.wearable;

import java.util.Set;

public interface CapabilityInfo {
    Set<Node> getNodes();
}

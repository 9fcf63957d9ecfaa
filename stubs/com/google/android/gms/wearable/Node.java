// Stand-in for Google Play services' wearable Node: a device of the
// wearable network, named by its id. Only the member the code calls.
package com.google.android.gms.wearable;

public interface Node {
    String getId();
}

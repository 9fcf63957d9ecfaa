// Stand-in for Google Play services' wearable MessageClient: a message to the
// reachable paired node is recorded in Wearable.PairedDevice.sent and handed to its answer;
// to any other node it fails as Play services does (TARGET_NODE_NOT_CONNECTED, 4000).
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class MessageClient {
    MessageClient() {
    }

    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        Node node = Wearable.PairedDevice.node;
        if (node == null || !node.getId().equals(nodeId)) {
            return Tasks.forException(new ApiException(new Status(4000)));
        }
        Wearable.PairedDevice.Sent sent = new Wearable.PairedDevice.Sent(nodeId, path, data);
        Wearable.PairedDevice.sent.add(sent);
        Wearable.PairedDevice.Answer answer = Wearable.PairedDevice.answer;
        if (answer != null) {
            answer.onMessage(sent);
        }
        return Tasks.forResult(Wearable.PairedDevice.sent.size());
    }
}

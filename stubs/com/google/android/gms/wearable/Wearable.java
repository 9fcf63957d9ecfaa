// Stand-in for Google Play services' wearable data layer entry point: the
// served play-services-wearable fails at once without Google Play services. The clients return
// the served play-services-tasks Tasks, so kotlinx.coroutines.tasks.await works. The paired
// device is PairedDevice below: with none connected no node is found; the host's part (a test or
// an example acting as the phone) connects one, answers its messages and reads what was sent.
package com.google.android.gms.wearable;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class Wearable {
    private Wearable() {
    }

    public static CapabilityClient getCapabilityClient(Context context) {
        return new CapabilityClient();
    }

    public static NodeClient getNodeClient(Context context) {
        return new NodeClient();
    }

    public static MessageClient getMessageClient(Context context) {
        return new MessageClient();
    }

    /** The paired device, driven by the host: one node, its capabilities, what it received. */
    public static final class PairedDevice {
        /** The host's answer to a message sent to the node (runs on the sender's thread). */
        public interface Answer {
            void onMessage(Sent message);
        }

        /** One message the node received. */
        public static final class Sent {
            public final String nodeId;
            public final String path;
            public final byte[] data;

            Sent(String nodeId, String path, byte[] data) {
                this.nodeId = nodeId;
                this.path = path;
                this.data = data;
            }

            public String text() {
                return new String(data, StandardCharsets.UTF_8);
            }
        }

        static volatile Node node;
        static volatile Set<String> capabilities = Collections.emptySet();
        public static volatile Answer answer;
        public static final List<Sent> sent = new CopyOnWriteArrayList<>();

        private PairedDevice() {
        }

        /** Makes a node with this id reachable, advertising the given capabilities. */
        public static void connect(String nodeId, String... capabilityNames) {
            capabilities = new HashSet<>(Arrays.asList(capabilityNames));
            node = () -> nodeId;
        }

        /** No paired device: no node, no answer, nothing sent. */
        public static void disconnect() {
            node = null;
            capabilities = Collections.emptySet();
            answer = null;
            sent.clear();
        }

        /** A message from the node to this device, for WearableListenerService.onMessageReceived. */
        public static MessageEvent message(String path, byte[] data) {
            return new MessageEvent() {
                @Override
                public String getPath() {
                    return path;
                }

                @Override
                public byte[] getData() {
                    return data;
                }
            };
        }
    }
}

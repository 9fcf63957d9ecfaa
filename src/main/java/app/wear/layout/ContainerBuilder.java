/*
 * Builder for Container messages, which Container's e method creates around the shared default
 * instance.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;

public final class ContainerBuilder extends Builder {
    public ContainerBuilder(androidx.wear.protolayout.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

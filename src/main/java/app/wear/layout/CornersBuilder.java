/*
 * Builder for Corners messages, which Corners' e method creates around the shared default
 * instance.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;

public final class CornersBuilder extends Builder {
    public CornersBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

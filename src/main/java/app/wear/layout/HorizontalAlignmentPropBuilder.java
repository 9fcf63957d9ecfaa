/*
 * Builder for HorizontalAlignmentProp; its constructor passes the default instance to the library
 * Builder base.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;

public final class HorizontalAlignmentPropBuilder extends Builder {
    public HorizontalAlignmentPropBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}

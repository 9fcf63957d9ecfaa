/*
 * Builder for TextAlignmentProp, created from the message's default instance passed to the Builder
 * base.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;

public final class TextAlignmentPropBuilder extends Builder {
    public TextAlignmentPropBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

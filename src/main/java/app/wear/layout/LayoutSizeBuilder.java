/*
 * Thin Builder subclass that hands the given default instance to the base Builder and adds no
 * behavior of its own.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;

public final class LayoutSizeBuilder extends Builder {
    public LayoutSizeBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

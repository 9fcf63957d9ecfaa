/*
 * Builder for TextOverflowProp; its constructor passes the default instance to the library Builder
 * base.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;

public final class TextOverflowPropBuilder extends Builder {
    public TextOverflowPropBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}

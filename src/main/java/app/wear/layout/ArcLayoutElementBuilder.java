/*
 * Builder for ArcLayoutElement; its constructor hands the message's default instance to the
 * library Builder base.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;

public final class ArcLayoutElementBuilder extends Builder {
    public ArcLayoutElementBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

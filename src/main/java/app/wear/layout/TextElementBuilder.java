package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.y_2;

/** Builder for {@link TextElement}. */
public final class TextElementBuilder extends y_2 {
    public TextElementBuilder(GeneratedMessageLite message) {
        super(message);
    }
}

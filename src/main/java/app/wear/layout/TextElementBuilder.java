/*
 * Builder type of TextElement, created from its default instance by case 4 of TextElement.e.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;

/** Builder for {@link TextElement}. */
public final class TextElementBuilder extends Builder {
    public TextElementBuilder(GeneratedMessageLite message) {
        super(message);
    }
}

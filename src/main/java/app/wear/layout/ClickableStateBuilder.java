/*
 * The only constructor passes the given message to the library's Builder base, which builds from
 * it.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;

/** Builder for a layout message. */
public final class ClickableStateBuilder extends Builder {
    public ClickableStateBuilder(GeneratedMessageLite message) {
        super(message);
    }
}

package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.y_2;

/** Builder for a layout message. */
public final class ClickableStateBuilder extends y_2 {
    public ClickableStateBuilder(GeneratedMessageLite message) {
        super(message);
    }
}

package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.y_2;

/** Builder for {@link LayoutRoot}. */
public final class LayoutRootBuilder extends y_2 {
    public LayoutRootBuilder(GeneratedMessageLite message) {
        super(message);
    }
}

package app.wear.layout;

import androidx.wear.protolayout.protobuf.A_2;
import androidx.wear.protolayout.protobuf.y_2;

public final class TextOverflowPropBuilder extends y_2 {
    public TextOverflowPropBuilder(A_2 instance) {
        super(instance);
    }
}

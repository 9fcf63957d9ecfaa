package app.wear.layout;

import androidx.wear.protolayout.protobuf.A_2;
import androidx.wear.protolayout.protobuf.y_2;

public final class TextAlignmentPropBuilder extends y_2 {
    public TextAlignmentPropBuilder(A_2 defaultInstance) {
        super(defaultInstance);
    }
}

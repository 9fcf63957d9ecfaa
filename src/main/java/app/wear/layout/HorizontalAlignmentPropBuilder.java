package app.wear.layout;

import androidx.wear.protolayout.protobuf.A_2;
import androidx.wear.protolayout.protobuf.y_2;

public final class HorizontalAlignmentPropBuilder extends y_2 {
    public HorizontalAlignmentPropBuilder(A_2 instance) {
        super(instance);
    }
}

package app.wear.layout;

import androidx.wear.protolayout.protobuf.A_2;
import androidx.wear.protolayout.protobuf.y_2;

public final class EnumIntPropBuilder extends y_2 {
    public EnumIntPropBuilder(A_2 instance) {
        super(instance);
    }
}

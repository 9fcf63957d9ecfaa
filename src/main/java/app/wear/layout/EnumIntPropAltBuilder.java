package app.wear.layout;

import androidx.wear.protolayout.protobuf.A_2;
import androidx.wear.protolayout.protobuf.y_2;

public final class EnumIntPropAltBuilder extends y_2 {
    public EnumIntPropAltBuilder(A_2 instance) {
        super(instance);
    }
}

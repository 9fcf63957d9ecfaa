package app.wear.layout;

import androidx.wear.protolayout.protobuf.y_2;

public final class ContainerBuilder extends y_2 {
    public ContainerBuilder(androidx.wear.protolayout.protobuf.A_2 defaultInstance) {
        super(defaultInstance);
    }
}

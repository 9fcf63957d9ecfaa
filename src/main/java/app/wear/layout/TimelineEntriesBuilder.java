package app.wear.layout;

import androidx.wear.protolayout.protobuf.A_2;
import androidx.wear.protolayout.protobuf.y_2;

public final class TimelineEntriesBuilder extends y_2 {
    public TimelineEntriesBuilder(A_2 instance) {
        super(instance);
    }
}

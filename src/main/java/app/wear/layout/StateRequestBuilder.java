package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.y_2;

/** Builder for {@link StateRequest}. */
public final class StateRequestBuilder extends y_2 {
    public StateRequestBuilder(GeneratedMessageLite message) {
        super(message);
    }
}

/*
 * Builder type of StateRequest, created from its default instance by case 4 of StateRequest.e.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;

/** Builder for {@link StateRequest}. */
public final class StateRequestBuilder extends Builder {
    public StateRequestBuilder(GeneratedMessageLite message) {
        super(message);
    }
}

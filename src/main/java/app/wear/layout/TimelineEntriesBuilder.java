/*
 * Builder type that TimelineEntries.newBuilder returns, created from that message's default
 * instance in case 4 of e.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;

public final class TimelineEntriesBuilder extends Builder {
    public TimelineEntriesBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}

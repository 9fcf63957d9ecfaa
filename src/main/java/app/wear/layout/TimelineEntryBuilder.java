/*
 * Builder for TimelineEntry; its constructor hands the default instance to the library Builder
 * base.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;

public final class TimelineEntryBuilder extends Builder {
    public TimelineEntryBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

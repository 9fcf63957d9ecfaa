/*
 * Protobuf-lite message that pairs a Layout with a TimeRange validity. Presence of each field is
 * tracked in bitField0_ rather than by null checks. setLayout stores a layout and sets its
 * presence bit. The getters substitute the shared default instance for an unset field, and the has
 * methods read the bits. e() is the library dispatch hook that supplies the registered default
 * instance, new instances, builders, the schema and a lazily created parser.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

public final class TimelineEntry extends GeneratedMessageLite {
    private static final TimelineEntry DEFAULT_INSTANCE;
    public static final int LAYOUT_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int VALIDITY_FIELD_NUMBER = 1;
    /**
     * Presence bits: bit value 1 marks validity_ as set and bit value 2 marks layout_.
     */
    private int bitField0_;
    private Layout layout_;
    private TimeRange validity_;

    static {
        TimelineEntry timelineEntry = new TimelineEntry();
        DEFAULT_INSTANCE = timelineEntry;
        GeneratedMessageLite.registerDefaultInstance(TimelineEntry.class, timelineEntry);
    }

    /**
     * The getClass calls throw NullPointerException for a null message or layout before anything
     * is written. On a fresh entry, bitField0_ goes from 0 to 2, so hasLayout becomes true and
     * hasValidity stays false.
     */
    public static void setLayout(TimelineEntry proto, Layout layout) {
        proto.getClass();
        layout.getClass();
        proto.layout_ = layout;
        proto.bitField0_ |= 2;
    }

    public static TimelineEntryBuilder newBuilder() {
        return (TimelineEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // androidx.wear.protolayout.protobuf.GeneratedMessageLite
    public final Object e(int method) {
        switch (MethodToInvoke.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Schema that lists the presence bits first, then the two message fields in
                // field-number order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "validity_", "layout_"});
            case 3:
                return new TimelineEntry();
            case 4:
                return new TimelineEntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked creation: the volatile read avoids the lock after the first
                // parser, and the re-read inside it stops a second thread from building another
                // parser.
                if (parser == null) {
                    synchronized (TimelineEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Layout getLayout() {
        Layout layout = this.layout_;
        // An unset message field is null; the shared empty Layout is returned instead, so callers
        // need no null check but must use hasLayout to tell unset from empty.
        if (layout == null) {
            layout = Layout.getDefaultInstance();
        }
        return layout;
    }

    public final TimeRange getValidity() {
        TimeRange timeRange = this.validity_;
        // Same fallback for validity: an unset field reads as the empty TimeRange default.
        if (timeRange == null) {
            timeRange = TimeRange.getDefaultInstance();
        }
        return timeRange;
    }

    public final boolean hasLayout() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasValidity() {
        return (this.bitField0_ & 1) != 0;
    }
}

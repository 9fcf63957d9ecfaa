package app.wear.layout;

import androidx.wear.protolayout.protobuf.A_2;
import androidx.wear.protolayout.protobuf.Z_2;
import androidx.wear.protolayout.protobuf.c0_2;
import androidx.wear.protolayout.protobuf.z_2;
import util.MethodToInvoke;

public final class TimelineEntry extends A_2 {
    private static final TimelineEntry DEFAULT_INSTANCE;
    public static final int LAYOUT_FIELD_NUMBER = 2;
    private static volatile Z_2 PARSER = null;
    public static final int VALIDITY_FIELD_NUMBER = 1;
    private int bitField0_;
    private Layout layout_;
    private TimeRange validity_;

    static {
        TimelineEntry timelineEntry = new TimelineEntry();
        DEFAULT_INSTANCE = timelineEntry;
        A_2.o(TimelineEntry.class, timelineEntry);
    }

    public static void setLayout(TimelineEntry proto, Layout layout) {
        proto.getClass();
        layout.getClass();
        proto.layout_ = layout;
        proto.bitField0_ |= 2;
    }

    public static TimelineEntryBuilder newBuilder() {
        return (TimelineEntryBuilder) DEFAULT_INSTANCE.d();
    }

    @Override // androidx.wear.protolayout.protobuf.A_2
    public final Object e(int i) {
        switch (MethodToInvoke.a(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new c0_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "validity_", "layout_"});
            case 3:
                return new TimelineEntry();
            case 4:
                return new TimelineEntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Z_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TimelineEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new z_2();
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
        if (layout == null) {
            layout = Layout.getDefaultInstance();
        }
        return layout;
    }

    public final TimeRange getValidity() {
        TimeRange timeRange = this.validity_;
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

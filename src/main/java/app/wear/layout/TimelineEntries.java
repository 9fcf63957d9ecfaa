package app.wear.layout;

import androidx.wear.protolayout.protobuf.A_2;
import androidx.wear.protolayout.protobuf.D_2;
import androidx.wear.protolayout.protobuf.Z_2;
import androidx.wear.protolayout.protobuf.b0_2;
import androidx.wear.protolayout.protobuf.b_2;
import androidx.wear.protolayout.protobuf.c0_2;
import androidx.wear.protolayout.protobuf.z_2;
import java.util.Objects;

/**
 * <pre>
 * A container for timeline entries.
 * </pre>
 */
public final class TimelineEntries extends A_2 {
    private static final TimelineEntries DEFAULT_INSTANCE;
    private static volatile Z_2 PARSER;
    public static final int TIMELINE_ENTRIES_FIELD_NUMBER = 1;

    static {
        DEFAULT_INSTANCE = new TimelineEntries();
        A_2.o(TimelineEntries.class,
                DEFAULT_INSTANCE);
    }

    private D_2 timelineEntries_ =
            b0_2.g;

    /**
     * <pre>
     * List of timeline entries.
     * </pre>
     */
    public final D_2 getTimelineEntriesList() {
        return this.timelineEntries_;
    }

    public static TimelineEntries getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TimelineEntriesBuilder newBuilder() {
        return (TimelineEntriesBuilder) (DEFAULT_INSTANCE.d());
    }

    /**
     * <pre>
     * List of timeline entries.
     * </pre>
     *
     * @param value The timelineEntries to add.
     */
    public static void addTimelineEntry(TimelineEntries propBuilder,
                                        TimelineEntry value) {
        Objects.requireNonNull(value);
        {
            D_2 tmp = propBuilder.timelineEntries_;
            // Copy the list first when it is not mutable.
            if (!((b_2) tmp).d) {
                propBuilder.timelineEntries_ =
                        A_2.k(tmp);
            }
        }
        propBuilder.timelineEntries_.add(value);
    }

    @Override
    public final Object e(int method) {
        // Dispatches the generated-message operations by their index.
        switch (proto.MethodToInvoke.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"timelineEntries_",
                        TimelineEntry.class,};
                String info = "";
                return new c0_2(DEFAULT_INSTANCE,
                        info, objects);
            }
            case 3: {
                return new TimelineEntries();
            }
            case 4: {
                return new TimelineEntriesBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Z_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TimelineEntries.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new z_2();
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
}

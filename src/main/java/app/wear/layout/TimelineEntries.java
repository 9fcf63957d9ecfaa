/*
 * Keeps an ordered list of TimelineEntry messages. The list starts as the shared immutable empty
 * list. addTimelineEntry swaps in a mutable copy on first use and appends to it after that, while
 * getTimelineEntriesList hands back whatever list the field holds at that moment. e supplies the
 * message info, new instances, a TimelineEntriesBuilder and a lazily created parser.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.AbstractProtobufList;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Internal.ProtobufList;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.ProtobufArrayList;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import java.util.Objects;

/**
 * <pre>
 * A container for timeline entries.
 * </pre>
 */
public final class TimelineEntries extends GeneratedMessageLite {
    private static final TimelineEntries DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int TIMELINE_ENTRIES_FIELD_NUMBER = 1;

    static {
        DEFAULT_INSTANCE = new TimelineEntries();
        GeneratedMessageLite.registerDefaultInstance(TimelineEntries.class,
                DEFAULT_INSTANCE);
    }

    private ProtobufList timelineEntries_ =
            ProtobufArrayList.EMPTY_LIST;

    /**
     * <pre>
     * List of timeline entries.
     * </pre>
     */
    public final ProtobufList getTimelineEntriesList() {
        // Returns the field itself, so a reference taken before the first add still points at the
        // old immutable list after addTimelineEntry replaces it.
        return this.timelineEntries_;
    }

    public static TimelineEntries getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TimelineEntriesBuilder newBuilder() {
        // Relies on case 4 of e returning a TimelineEntriesBuilder; otherwise the cast fails.
        return (TimelineEntriesBuilder) (DEFAULT_INSTANCE.createBuilder());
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
        // A null value throws NullPointerException here, before the list is touched, so a failed
        // call leaves the list unchanged.
        Objects.requireNonNull(value);
        {
            // Example: on a fresh instance the field is the shared empty list, which is not
            // mutable, so it is replaced by a mutable copy and the add gives size 1; a second call
            // finds the copy mutable and appends directly, giving size 2.
            ProtobufList tmp = propBuilder.timelineEntries_;
            // Copy the list first when it is not mutable.
            if (!((AbstractProtobufList) tmp).isMutable) {
                propBuilder.timelineEntries_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        // Duplicates are allowed, and entries keep the order of the calls.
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
                // TimelineEntry.class follows the list field name and gives the type of its
                // elements.
                Object[] objects = {"timelineEntries_",
                        TimelineEntry.class,};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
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
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TimelineEntries.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
}

package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;

/**
 * <pre>
 * An interval with a start and an end instant.
 * </pre>
 */
public final class TimeRange extends GeneratedMessageLite {
    /**
     * <pre>
     * End of the time interval in millis.
     * </pre>
     */
    public static final int END_MILLIS_FIELD_NUMBER = 2;
    private static final TimeRange DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * <pre>
     * Start of the time interval in millis.
     * </pre>
     */
    public static final int START_MILLIS_FIELD_NUMBER = 1;

    static {
        DEFAULT_INSTANCE = new TimeRange();
        GeneratedMessageLite.registerDefaultInstance(TimeRange.class,
                DEFAULT_INSTANCE);
    }

    private long endMillis_;
    private long startMillis_;

    public static TimeRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     * Start of the time interval in millis.
     * </pre>
     *
     * @return The startMillis.
     */
    public final long getStartMillis() {
        return this.startMillis_;
    }

    /**
     * <pre>
     * End of the time interval in millis.
     * </pre>
     *
     * @return The endMillis.
     */
    public final long getEndMillis() {
        return this.endMillis_;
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
                Object[] objects = {"startMillis_",
                        "endMillis_",};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            case 3: {
                return new TimeRange();
            }
            case 4: {
                return new ModifiersBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TimeRange.class) {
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

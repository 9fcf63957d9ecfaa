/*
 * Protobuf-lite message that wraps one TextOverflow value, stored as its enum number in value_.
 * setValueEnum writes the number into an existing instance, and getValue converts it back, with
 * UNRECOGNIZED for numbers that have no constant. e() is the library dispatch hook that returns
 * the registered default instance, new instances, builders, the one-field schema and a lazily
 * created parser. newBuilder relies on createBuilder producing the TextOverflowPropBuilder that
 * e() constructs.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;

/**
 * <pre>
 * A property value that wraps an enum.
 * </pre>
 */
public final class TextOverflowProp extends GeneratedMessageLite {
    private static final TextOverflowProp DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * <pre>
     * The value of the enum property.
     * </pre>
     */
    public static final int VALUE_FIELD_NUMBER = 1;

    static {
        DEFAULT_INSTANCE = new TextOverflowProp();
        GeneratedMessageLite.registerDefaultInstance(TextOverflowProp.class,
                DEFAULT_INSTANCE);
    }

    /**
     * Raw enum number; it may hold a value that has no TextOverflow constant, which getValue then
     * reports as UNRECOGNIZED.
     */
    private int value_;

    /**
     * <pre>
     * The value of the enum property.
     * </pre>
     *
     * @param value The enum value to set.
     */
    public static void setValueEnum(TextOverflowProp propBuilder,
                                    TextOverflow value) {
        // Changes the given message in place. A null value throws NullPointerException from
        // getNumber.
        propBuilder.value_ = value.getNumber();
    }

    public static TextOverflowProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextOverflowPropBuilder newBuilder() {
        return (TextOverflowPropBuilder) (DEFAULT_INSTANCE.createBuilder());
    }

    /**
     * <pre>
     * The value of the enum property.
     * </pre>
     *
     * @return The value.
     */
    public final TextOverflow getValue() {
        // forNumber yields null for an unmatched number, and that becomes UNRECOGNIZED, so the
        // result is never null.
        TextOverflow result = TextOverflow.forNumber(this.value_);
        return result == null ? TextOverflow.UNRECOGNIZED : result;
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
                Object[] objects = {"value_",};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            case 3: {
                return new TextOverflowProp();
            }
            case 4: {
                return new TextOverflowPropBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                // Double-checked creation: skip the lock once a parser exists, and re-check under
                // it so only one parser is installed.
                if (parser == null) {
                    synchronized (TextOverflowProp.class) {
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

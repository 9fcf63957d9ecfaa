/*
 * Wraps a single VerticalAlignment choice as a protobuf-lite message that stores the enum's number
 * in value_ rather than the constant itself. setValue converts a constant to its number, and
 * getValue converts it back, returning UNRECOGNIZED instead of null when the stored number has no
 * constant.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.ProtoMethods;

public final class VerticalAlignmentProp extends GeneratedMessageLite {
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final VerticalAlignmentProp DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Holds an int rather than the enum, so any number can be stored, even one with no matching
     * constant.
     */
    private int value_;

    public static void setValue(VerticalAlignmentProp verticalAlignmentProp, VerticalAlignment value) {
        // Only the message is null-checked here; a null value throws NullPointerException at
        // getNumber before value_ is written, so the message stays unchanged.
        verticalAlignmentProp.getClass();
        verticalAlignmentProp.value_ = value.getNumber();
    }

    static {
        VerticalAlignmentProp verticalAlignmentProp = new VerticalAlignmentProp();
        DEFAULT_INSTANCE = verticalAlignmentProp;
        GeneratedMessageLite.registerDefaultInstance(VerticalAlignmentProp.class, verticalAlignmentProp);
    }

    public final VerticalAlignment getValue() {
        VerticalAlignment verticalAlignmentForNumber = VerticalAlignment.forNumber(this.value_);
        // When forNumber yields null for the stored number, UNRECOGNIZED is returned, so callers
        // never receive null.
        return verticalAlignmentForNumber == null ? VerticalAlignment.UNRECOGNIZED : verticalAlignmentForNumber;
    }

    public static VerticalAlignmentProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VerticalAlignmentPropBuilder newBuilder() {
        return (VerticalAlignmentPropBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // androidx.wear.protolayout.protobuf.GeneratedMessageLite
    public final Object e(int method) {
        switch (ProtoMethods.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array names only value_, the single field, which is number 1.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case 3:
                return new VerticalAlignmentProp();
            case 4:
                return new VerticalAlignmentPropBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates the parser once and skips
                // the lock afterwards.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VerticalAlignmentProp.class) {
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
}

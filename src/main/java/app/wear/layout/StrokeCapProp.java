/*
 * Stores a StrokeCap as its raw number together with an optional Shadow message, and maps the
 * number back to a StrokeCap on read. Only the shadow has a presence bit (0x1 in bitField0_). The
 * number is a plain value that reads as 0, STROKE_CAP_UNDEFINED, when never set. The e method, the
 * registered default instance and the lazily built parser serve the protobuf lite runtime, as in
 * the other messages here.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.EnumUnboxing;

/** A {@link StrokeCap} value with an optional shadow. */
public final class StrokeCapProp extends GeneratedMessageLite {
    /** A nested shadow. */
    public static final int SHADOW_FIELD_NUMBER = 2;

    private Shadow shadow_;

    /** @return Whether the shadow is set. */
    public final boolean hasShadow() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /** @return The shadow. */
    public final Shadow getShadow() {
        // When unset, returns the shared default Shadow rather than null. Use hasShadow to tell it
        // apart from a shadow set to default values.
        return shadow_ == null ? Shadow.getDefaultInstance() : shadow_;
    }

    public static final int VALUE_FIELD_NUMBER = 1;

    private int value_;

    public final StrokeCap getStrokeCap() {
        switch (value_) {
            case 0:
                return StrokeCap.STROKE_CAP_UNDEFINED;
            case 1:
                return StrokeCap.STROKE_CAP_BUTT;
            case 2:
                return StrokeCap.STROKE_CAP_ROUND;
            case 3:
                return StrokeCap.STROKE_CAP_SQUARE;
            // Numbers outside 0 to 3, for example 4, read as UNRECOGNIZED, while value_ keeps the
            // number so it is not lost.
            default:
                return StrokeCap.UNRECOGNIZED;
        }
    }

    public static StrokeCapProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object e(int method) {
        // Generated-message operations, selected by index.
        switch (EnumUnboxing.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // The presence word comes first, then value_ and shadow_ in the order of their
                    // field numbers 1 and 2. Each name must match its Java field.
                    Object[] objects = {"bitField0_", "value_", "shadow_"};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new StrokeCapProp();
            case 4:
                return new StrokeCapPropBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Reads the volatile PARSER once and rechecks it under the class lock, so
                    // racing first calls share one parser.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (StrokeCapProp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** Optional fields. */
    private int bitField0_;

    private static final StrokeCapProp DEFAULT_INSTANCE = new StrokeCapProp();

    static {
        GeneratedMessageLite.registerDefaultInstance(StrokeCapProp.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser PARSER;
}

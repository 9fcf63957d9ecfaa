/*
 * Wraps a single enum field that stores an ArcAnchor as its raw number and turns that number back
 * into an ArcAnchor on read. The protobuf lite runtime drives the message through e, which hands
 * out new instances, builders, the shared default instance and a lazily created parser. The
 * default instance is registered with GeneratedMessageLite while the class initializes, so the
 * runtime can find it by class.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import types.ArcAnchorPropBuilder;
import util.EnumUnboxing;

/** An {@link ArcAnchor} value. */
public final class ArcAnchorProp extends GeneratedMessageLite {
    public static final int VALUE_FIELD_NUMBER = 1;

    /**
     * Kept as the raw wire number so that numbers with no matching constant survive a parse. It is
     * 0 on a fresh instance, which reads as ARC_ANCHOR_UNDEFINED.
     */
    private int value_;

    public final ArcAnchor getArcAnchor() {
        switch (value_) {
            case 0:
                return ArcAnchor.ARC_ANCHOR_UNDEFINED;
            case 1:
                return ArcAnchor.ARC_ANCHOR_START;
            case 2:
                return ArcAnchor.ARC_ANCHOR_CENTER;
            case 3:
                return ArcAnchor.ARC_ANCHOR_END;
            // Any other number, such as 7 or -1, reads as UNRECOGNIZED, while value_ still keeps
            // the number itself.
            default:
                return ArcAnchor.UNRECOGNIZED;
        }
    }

    public static ArcAnchorProp getDefaultInstance() {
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
                    // Names the Java field that the runtime reaches by its name, so renaming
                    // value_ means changing this string too.
                    Object[] objects = {"value_"};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new ArcAnchorProp();
            case 4:
                return new ArcAnchorPropBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ArcAnchorProp.class) {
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

    private static final ArcAnchorProp DEFAULT_INSTANCE = new ArcAnchorProp();

    static {
        GeneratedMessageLite.registerDefaultInstance(ArcAnchorProp.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser PARSER;
}

/*
 * Holds one of two gradient kinds, a SweepGradient or a LinearGradient, as a protobuf-lite message
 * whose shared slot inner_ is tagged by innerCase_. The has and get methods read the tag before
 * casting the slot, so a getter never casts to the wrong type. The e method answers the library's
 * generic requests for instances, builders, field layout and the parser.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import brush.ArcAnchorPropBuilder;
import util.ProtoMethods;

public final class Brush extends GeneratedMessageLite {
    public static final int LINEAR_GRADIENT_FIELD_NUMBER = 2;
    public static final int SWEEP_GRADIENT_FIELD_NUMBER = 1;
    private static final Brush DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Holds whichever gradient is set, and its runtime type is fixed by innerCase_, so the two
     * must always change together.
     */
    private Object inner_;
    /**
     * 0 means no gradient, 1 sweep and 2 linear; for example, with innerCase_ at 2,
     * getSweepGradient returns the default SweepGradient instead of casting the LinearGradient.
     */
    private int innerCase_ = 0;

    static {
        Brush brush = new Brush();
        DEFAULT_INSTANCE = brush;
        // Registers the empty instance so the library can look it up by class.
        GeneratedMessageLite.registerDefaultInstance(Brush.class, brush);
    }

    public final boolean hasSweepGradient() {
        return this.innerCase_ == 1;
    }


    public final SweepGradient getSweepGradient() {
        if (this.innerCase_ == 1) {
            return (SweepGradient) this.inner_;
        }
        return SweepGradient.getDefaultInstance();
    }


    public final boolean hasLinearGradient() {
        return this.innerCase_ == 2;
    }


    public final LinearGradient getLinearGradient() {
        if (this.innerCase_ == 2) {
            return (LinearGradient) this.inner_;
        }
        return LinearGradient.getDefaultInstance();
    }

    public static Brush getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    @Override // androidx.wear.protolayout.protobuf.GeneratedMessageLite
    public final Object e(int method) {
        switch (ProtoMethods.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array lists the slot, then its tag, then the gradient classes in
                // field-number order, 1 then 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"inner_", "innerCase_", SweepGradient.class, LinearGradient.class});
            case 3:
                return new Brush();
            case 4:
                return new ArcAnchorPropBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once the parser is set,
                // and the second read inside the lock keeps two racing threads from each building
                // one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Brush.class) {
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

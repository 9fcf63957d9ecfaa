/*
 * Protobuf-lite message that groups three optional sub-messages (a Clickable, a Semantics and an
 * OffsetValue held as opacity) under one bitmask of presence flags. The static block registers a
 * shared default instance. The e dispatcher returns that instance, new instances, a builder,
 * layout info listing bitField0_ and then the three fields, and a lazily built parser. Callers
 * check presence with the has methods and read values with the getters. The getters never return
 * null, because an unset field falls back to its type's default instance.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

public final class ModifiersProto extends GeneratedMessageLite {
    public static final int CLICKABLE_FIELD_NUMBER = 1;
    private static final ModifiersProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int OPACITY_FIELD_NUMBER = 4;
    public static final int SEMANTICS_FIELD_NUMBER = 2;
    /**
     * Presence bits are 1 for clickable_, 2 for semantics_ and 4 for opacity_; for example, 5
     * means clickable and opacity are set while semantics is not.
     */
    private int bitField0_;
    private Clickable clickable_;
    private OffsetValue opacity_;
    private Semantics semantics_;

    static {
        ModifiersProto modifiersProto = new ModifiersProto();
        DEFAULT_INSTANCE = modifiersProto;
        GeneratedMessageLite.registerDefaultInstance(ModifiersProto.class, modifiersProto);
    }

    public static ModifiersProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // androidx.wear.protolayout.protobuf.GeneratedMessageLite
    public final Object e(int method) {
        switch (MethodToInvoke.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "clickable_", "semantics_", "opacity_"});
            case 3:
                return new ModifiersProto();
            case 4:
                return new ModifiersBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation on the volatile PARSER under a class-wide lock, so
                // concurrent first calls share a single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ModifiersProto.class) {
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

    public final Clickable getClickable() {
        Clickable clickable = this.clickable_;
        if (clickable == null) {
            clickable = Clickable.getDefaultInstance();
        }
        return clickable;
    }

    /**
     * Returns the default OffsetValue when the field is unset, so hasOpacity is the only way to
     * tell an explicit value from an absent one.
     */
    public final OffsetValue getOpacity() {
        OffsetValue opacity = this.opacity_;
        if (opacity == null) {
            opacity = OffsetValue.getDefaultInstance();
        }
        return opacity;
    }

    public final Semantics getSemantics() {
        Semantics semantics = this.semantics_;
        if (semantics == null) {
            semantics = Semantics.getDefaultInstance();
        }
        return semantics;
    }

    public final boolean hasClickable() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasOpacity() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasSemantics() {
        return (this.bitField0_ & 2) != 0;
    }
}

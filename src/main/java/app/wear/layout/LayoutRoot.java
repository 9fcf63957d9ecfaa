/*
 * Wraps a single optional ElementNode as the root of a layout tree and records whether it is set
 * in bit 0x1 of bitField0_. setRoot writes both the field and the bit. The e method, the
 * registered default instance and the lazily built parser serve the protobuf lite runtime.
 * newBuilder returns the LayoutRootBuilder that case 4 of e creates.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.EnumUnboxing;

/** The root of a layout, holding its top {@link ElementNode}. */
public final class LayoutRoot extends GeneratedMessageLite {
    public static final int ROOT_FIELD_NUMBER = 1;

    private ElementNode root_;

    public static void setRoot(LayoutRoot layoutRoot, ElementNode value) {
        layoutRoot.root_ = value;
        // Marks root_ as present. Nothing in this class clears the bit, so it stays set through
        // later calls.
        layoutRoot.bitField0_ |= 0x00000001;
    }

    public static LayoutRootBuilder newBuilder() {
        return (LayoutRootBuilder) DEFAULT_INSTANCE.createBuilder();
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
                    // bitField0_ is listed ahead of root_ because it carries root_'s presence bit.
                    Object[] objects = {"bitField0_", "root_"};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new LayoutRoot();
            case 4:
                return new LayoutRootBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (LayoutRoot.class) {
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

    /**
     * Static fields initialize in declaration order, so this instance exists before the static
     * block below registers it.
     */
    private static final LayoutRoot DEFAULT_INSTANCE = new LayoutRoot();

    static {
        GeneratedMessageLite.registerDefaultInstance(LayoutRoot.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser PARSER;
}

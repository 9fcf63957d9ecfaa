/*
 * Wraps one boolean that says whether font padding is left out of text bounds. It starts false,
 * and enableExcludeFontPadding is the one shown way to switch it on. newBuilder gets a builder
 * from DEFAULT_INSTANCE, and e supplies the message info, new instances, the builder and a parser
 * that is created lazily.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;

/**
 * Whether to exclude font padding from the text bounds.
 */
public final class ExcludeFontPadding extends GeneratedMessageLite {
    /**
     * <pre>
     * Whether the font padding should be excluded from the text bounds.
     * </pre>
     */
    public static final int EXCLUDE_FONT_PADDING_FIELD_NUMBER = 1;
    private static final ExcludeFontPadding DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ExcludeFontPadding();
        GeneratedMessageLite.registerDefaultInstance(ExcludeFontPadding.class, DEFAULT_INSTANCE);
    }

    /**
     * Defaults to false, and no shown method sets it back to false once it has been enabled.
     */
    private boolean excludeFontPadding_;

    /**
     * <pre>
     * Marks the font padding as excluded from the text bounds.
     * </pre>
     */
    public static void enableExcludeFontPadding(ExcludeFontPadding propBuilder) {
        // Writes straight into the given instance, not into a copy, so the change is visible to
        // every holder of that reference.
        propBuilder.excludeFontPadding_ = true;
    }

    public static ExcludeFontPaddingBuilder newBuilder() {
        // The cast holds only while case 4 of e returns an ExcludeFontPaddingBuilder; any other
        // builder type there would make this line throw ClassCastException.
        return (ExcludeFontPaddingBuilder) (DEFAULT_INSTANCE.createBuilder());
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
                Object[] objects = {"excludeFontPadding_",};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            case 3: {
                return new ExcludeFontPadding();
            }
            case 4: {
                return new ExcludeFontPaddingBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ExcludeFontPadding.class) {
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

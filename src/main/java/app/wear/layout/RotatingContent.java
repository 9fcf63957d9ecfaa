package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;

/**
 * <pre>
 * A wrapper for content that can be rotated.
 * </pre>
 */
public final class RotatingContent extends GeneratedMessageLite {
    /**
     * <pre>
     * The content to render.
     * </pre>
     */
    public static final int CONTENT_FIELD_NUMBER = 1;
    private static final RotatingContent DEFAULT_INSTANCE;
    /**
     * <pre>
     * Whether the content should actually be rotated.
     * </pre>
     */
    public static final int ROTATE_CONTENTS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new RotatingContent();
        GeneratedMessageLite.registerDefaultInstance(RotatingContent.class,
                DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private ContentElement content_;
    private BoolProp rotateContents_;

    public static RotatingContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     * The content to render.
     * </pre>
     *
     * @return Whether the content field is set.
     */
    public final boolean hasContent() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * <pre>
     * The content to render.
     * </pre>
     *
     * @return The content.
     */
    public final ContentElement getContent() {
        ContentElement result = this.content_;
        if (result == null) {
            result = ContentElement.getDefaultInstance();
        }

        return result;
    }

    /**
     * <pre>
     * Whether the content should actually be rotated.
     * </pre>
     *
     * @return Whether the rotateContents field is set.
     */
    public final boolean hasRotateContents() {
        return (this.bitField0_ & 2) != 0;
    }

    /**
     * <pre>
     * Whether the content should actually be rotated.
     * </pre>
     *
     * @return The rotateContents.
     */
    public final BoolProp getRotateContents() {
        BoolProp result = this.rotateContents_;
        if (result == null) {
            result = BoolProp.getDefaultInstance();
        }

        return result;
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
                Object[] objects = {"bitField0_", "content_",
                        "rotateContents_",};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            case 3: {
                return new RotatingContent();
            }
            case 4: {
                return new ColorOffsetBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RotatingContent.class) {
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

package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Internal.ProtobufList;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.ProtobufArrayList;
import androidx.wear.protolayout.protobuf.RawMessageInfo;

/**
 * <pre>
 * Layout properties of an arc.
 * </pre>
 */
public final class ArcLayoutProps extends GeneratedMessageLite {
    /**
     * <pre>
     * The angle to anchor the arc at.
     * </pre>
     */
    public static final int ANCHOR_ANGLE_FIELD_NUMBER = 2;
    /**
     * <pre>
     * The type of anchoring.
     * </pre>
     */
    public static final int ANCHOR_TYPE_FIELD_NUMBER = 3;
    /**
     * <pre>
     * How to align the elements vertically.
     * </pre>
     */
    public static final int VERTICAL_ALIGN_FIELD_NUMBER = 4;
    private static final ArcLayoutProps DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * <pre>
     * Modifiers of the arc.
     * </pre>
     */
    public static final int MODIFIERS_FIELD_NUMBER = 5;
    /**
     * <pre>
     * The maximum angle that the contents will span.
     * </pre>
     */
    public static final int MAX_ANGLE_FIELD_NUMBER = 6;
    /**
     * <pre>
     * The arc direction for the contents.
     * </pre>
     */
    public static final int ARC_DIRECTION_FIELD_NUMBER = 7;
    public static final int CONTENTS_FIELD_NUMBER = 1;

    static {
        DEFAULT_INSTANCE = new ArcLayoutProps();
        GeneratedMessageLite.registerDefaultInstance(ArcLayoutProps.class,
                DEFAULT_INSTANCE);
    }

    private AngularFloatValue anchorAngle_;
    private ArcAnchorProp anchorType_;
    private int bitField0_;
    private ArcDirectionProto arcDirection_;
    private Modifiers modifiers_;
    private AngularFloatValue maxAngle_;
    private VerticalAlignmentProp verticalAlign_;
    private ProtobufList contents_ =
            ProtobufArrayList.EMPTY_LIST;

    /**
     * <pre>
     *  List of children of the arc.
     * </pre>
     */
    public final ProtobufList getContents() {
        return this.contents_;
    }

    /**
     * <pre>
     * The angle to anchor the arc at.
     * </pre>
     *
     * @return Whether the anchorAngle field is set.
     */
    public final boolean hasAnchorAngle() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * <pre>
     * The angle to anchor the arc at.
     * </pre>
     *
     * @return The anchorAngle.
     */
    public final AngularFloatValue getAnchorAngle() {
        AngularFloatValue result = this.anchorAngle_;
        if (result == null) {
            result = AngularFloatValue.getDefaultInstance();
        }

        return result;
    }

    /**
     * <pre>
     * The type of anchoring.
     * </pre>
     *
     * @return Whether the anchorType field is set.
     */
    public final boolean hasAnchorType() {
        return (this.bitField0_ & 2) != 0;
    }

    /**
     * <pre>
     * The type of anchoring.
     * </pre>
     *
     * @return The anchorType.
     */
    public final ArcAnchorProp getAnchorType() {
        ArcAnchorProp result = this.anchorType_;
        if (result == null) {
            result = ArcAnchorProp.getDefaultInstance();
        }

        return result;
    }

    /**
     * <pre>
     * How to align the elements vertically.
     * </pre>
     *
     * @return Whether the verticalAlign field is set.
     */
    public final boolean hasVerticalAlign() {
        return (this.bitField0_ & 4) != 0;
    }

    /**
     * <pre>
     * How to align the elements vertically.
     * </pre>
     *
     * @return The verticalAlign.
     */
    public final VerticalAlignmentProp getVerticalAlign() {
        VerticalAlignmentProp result = this.verticalAlign_;
        if (result == null) {
            result = VerticalAlignmentProp.getDefaultInstance();
        }

        return result;
    }

    /**
     * <pre>
     * Modifiers of the arc.
     * </pre>
     *
     * @return Whether the modifiers field is set.
     */
    public final boolean hasModifiers() {
        return (this.bitField0_ & 8) != 0;
    }

    /**
     * <pre>
     * Modifiers of the arc.
     * </pre>
     *
     * @return The modifiers.
     */
    public final Modifiers getModifiers() {
        Modifiers result = this.modifiers_;
        if (result == null) {
            result = Modifiers.getDefaultInstance();
        }

        return result;
    }

    /**
     * <pre>
     * The arc direction for the contents.
     * </pre>
     *
     * @return Whether the arcDirection field is set.
     */
    public final boolean hasArcDirection() {
        return (this.bitField0_ & 32) != 0;
    }

    /**
     * <pre>
     * The arc direction for the contents.
     * </pre>
     *
     * @return The arcDirection.
     */
    public final ArcDirectionProto getArcDirection() {
        ArcDirectionProto result = this.arcDirection_;
        if (result == null) {
            result = ArcDirectionProto.getDefaultInstance();
        }

        return result;
    }

    public static ArcLayoutProps getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                Object[] objects = {"bitField0_", "contents_",
                        ArcLayoutElement.class, "anchorAngle_", "anchorType_", "verticalAlign_", "modifiers_",
                        "maxAngle_", "arcDirection_",};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            case 3: {
                return new ArcLayoutProps();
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
                    synchronized (ArcLayoutProps.class) {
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

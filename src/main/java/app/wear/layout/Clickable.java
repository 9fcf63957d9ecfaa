/*
 * Describes a clickable target as a protobuf-lite message: an id, a ClickAction, optional minimum
 * width and height, and an optional visual-feedback flag. Presence of the message fields is
 * tracked by bits in bitField0_, while the flag lives in a one-case slot tagged by
 * optionalVisualFeedbackEnabledCase_. The static setters take the target message as their first
 * argument, and setOnClick also marks presence. The getters fall back to library defaults when a
 * field is unset, so they do not hand out null.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.ProtoMethods;

public final class Clickable extends GeneratedMessageLite {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MINIMUM_CLICKABLE_HEIGHT_FIELD_NUMBER = 4;
    public static final int MINIMUM_CLICKABLE_WIDTH_FIELD_NUMBER = 3;
    public static final int ON_CLICK_FIELD_NUMBER = 2;
    public static final int VISUAL_FEEDBACK_ENABLED_FIELD_NUMBER = 5;
    private static final Clickable DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits: 1 for onClick_, 2 for minimumClickableWidth_ and 4 for
     * minimumClickableHeight_; for example, a value of 5 means onClick and height are set and
     * width is not.
     */
    private int bitField0_;
    private String id_ = "";
    private ClickAction onClick_;
    /**
     * 5 while the flag is set, matching VISUAL_FEEDBACK_ENABLED_FIELD_NUMBER, and 0 when it is
     * unset.
     */
    private int optionalVisualFeedbackEnabledCase_ = 0;
    /**
     * Holds a Boolean only while the case is 5; otherwise its content is not read.
     */
    private Object optionalVisualFeedbackEnabled_;
    private AlignedFloatValue minimumClickableWidth_;
    private AlignedFloatValue minimumClickableHeight_;

    static {
        Clickable newClickable = new Clickable();
        DEFAULT_INSTANCE = newClickable;
        GeneratedMessageLite.registerDefaultInstance(Clickable.class, newClickable);
    }

    public static ClickableBuilder newBuilder() {
        return (ClickableBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static void setId(Clickable clickable, String id) {
        // Each getClass call throws NullPointerException on a null message or id before anything
        // is written, so a failed call leaves the message unchanged.
        clickable.getClass();
        id.getClass();
        // The id has no presence bit, so no hasId exists to tell a set id from the initial one.
        clickable.id_ = id;
    }

    public static void setOnClick(Clickable clickable, ClickAction onClick) {
        clickable.getClass();
        onClick.getClass();
        clickable.onClick_ = onClick;
        // Marks presence so that hasOnClick turns true; without this bit, the value would be
        // stored but still reported as unset.
        clickable.bitField0_ |= 1;
    }
    

    public final String getId() {
        return this.id_;
    }

    public final AlignedFloatValue getMinimumClickableHeight() {
        AlignedFloatValue alignedFloatValue = this.minimumClickableHeight_;
        // A null field reads as the shared default instance, so use hasMinimumClickableHeight, not
        // a null check, to tell an unset value from a set one.
        return alignedFloatValue == null ? AlignedFloatValue.getDefaultInstance() : alignedFloatValue;
    }

    public final boolean hasMinimumClickableHeight() {
        return (this.bitField0_ & 4) != 0;
    }

    public final AlignedFloatValue getMinimumClickableWidth() {
        AlignedFloatValue alignedFloatValue = this.minimumClickableWidth_;
        return alignedFloatValue == null ? AlignedFloatValue.getDefaultInstance() : alignedFloatValue;
    }

    public final boolean hasMinimumClickableWidth() {
        return (this.bitField0_ & 2) != 0;
    }

    public final ClickAction getOnClick() {
        ClickAction clickAction = this.onClick_;
        return clickAction == null ? ClickAction.getDefaultInstance() : clickAction;
    }

    public final boolean hasOnClick() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean getVisualFeedbackEnabled() {
        if (this.optionalVisualFeedbackEnabledCase_ == 5) {
            return ((Boolean) this.optionalVisualFeedbackEnabled_).booleanValue();
        }
        // An unset flag reads as false, the same as an explicit false; only
        // hasVisualFeedbackEnabled tells the two apart.
        return false;
    }

    public final boolean hasVisualFeedbackEnabled() {
        return this.optionalVisualFeedbackEnabledCase_ == 5;
    }

    public static Clickable getDefaultInstance() {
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
                // The names start with the oneof slot and its case, then the presence word, then
                // id_, onClick_, width and height in field-number order 1 to 4.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"optionalVisualFeedbackEnabled_", "optionalVisualFeedbackEnabledCase_", "bitField0_", "id_", "onClick_", "minimumClickableWidth_", "minimumClickableHeight_"});
            case 3:
                return new Clickable();
            case 4:
                return new ClickableBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked locking as the other messages: at most one parser is
                // published, and later calls skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Clickable.class) {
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

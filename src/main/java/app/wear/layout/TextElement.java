/*
 * Holds the properties of a text element: a text message plus style, layout and modifier messages,
 * each kept as its own nullable field. Fields 1 to 8 each have presence bit 1 << (number - 1) in
 * bitField0_, so text (1) is 0x1 and androidTextStyle (8) is 0x80. Static setters write a field
 * together with its bit, and getters return the type's default instance in place of null.
 * mergeText folds new text into any text already present. The e method, the registered default
 * instance and the lazily built parser serve the protobuf lite runtime.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.EnumUnboxing;

/** Text in an element. */
public final class TextElement extends GeneratedMessageLite {
    public static final int ANDROID_TEXT_STYLE_FIELD_NUMBER = 8;

    private ExcludeFontPadding androidTextStyle_;

    public static void setAndroidTextStyle(TextElement element, ExcludeFontPadding value) {
        // Field 8 maps to bit 0x80. Nothing in this class clears a presence bit, so once set it
        // stays set.
        element.androidTextStyle_ = value;
        element.bitField0_ |= 0x00000080;
    }

    public static final int FONT_STYLE_FIELD_NUMBER = 2;

    private FontStyle fontStyle_;

    public static void setFontStyle(TextElement element, FontStyle value) {
        // Throws NullPointerException for a null value before either the field or the bit changes.
        value.getClass();
        element.fontStyle_ = value;
        element.bitField0_ |= 0x00000002;
    }

    /** @return Whether the fontStyle is set. */
    public final boolean hasFontStyle() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /** @return The fontStyle. */
    public final FontStyle getFontStyle() {
        // Returns the shared default FontStyle when unset. Check hasFontStyle, not this result, to
        // learn whether a style was given.
        return fontStyle_ == null ? FontStyle.getDefaultInstance() : fontStyle_;
    }

    public static final int LINE_HEIGHT_FIELD_NUMBER = 7;

    private LineHeight lineHeight_;

    /** @return Whether the lineHeight is set. */
    public final boolean hasLineHeight() {
        return ((bitField0_ & 0x00000040) != 0);
    }

    /** @return The lineHeight. */
    public final LineHeight getLineHeight() {
        return lineHeight_ == null ? LineHeight.getDefaultInstance() : lineHeight_;
    }

    public static final int MARQUEE_PARAMETERS_FIELD_NUMBER = 9;

    private MarqueeParameters marqueeParameters_;

    public static final int MAX_LINES_FIELD_NUMBER = 4;

    private MaxLines maxLines_;

    public static void setMaxLines(TextElement element, MaxLines value) {
        value.getClass();
        element.maxLines_ = value;
        element.bitField0_ |= 0x00000008;
    }

    /** @return Whether the maxLines is set. */
    public final boolean hasMaxLines() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    /** @return The maxLines. */
    public final MaxLines getMaxLines() {
        return maxLines_ == null ? MaxLines.getDefaultInstance() : maxLines_;
    }

    public static final int TEXT_FIELD_NUMBER = 1;

    private TextContent text_;

    /** @return The text. */
    public final TextContent getText() {
        // Without a text set, returns the shared default TextContent, which is also the value that
        // mergeText treats as no text.
        return text_ == null ? TextContent.getDefaultInstance() : text_;
    }

    public static TextElementBuilder newBuilder() {
        return (TextElementBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /** Merges the value into the current text, or sets it when no text is set yet. */
    public static void mergeText(TextElement element, TextContent value) {
        // The null check comes before anything is read or written, so a null value leaves the
        // element untouched.
        value.getClass();
        TextContent text = element.text_;
        // Merges only into real content. A missing text or the shared default instance is replaced
        // by value outright, which avoids building a copy of the default.
        if (text != null
                && text != TextContent.getDefaultInstance()) {
            // Seeds a builder with the current text and merges value over it. Singular fields set
            // in value overwrite the current ones, the rest are kept, and repeated fields are
            // appended, as protobuf merging does.
            Builder builder = TextContent.newBuilder(element.text_);
            builder.mergeFrom(value);
            // buildPartial returns the merged message without the initialization check that build
            // performs.
            element.text_ = (TextContent) builder.buildPartial();
        } else {
            // Stores value itself, so the element and the caller then share that one message
            // object.
            element.text_ = value;
        }
        // Set on both branches, so hasText is true after any merge that gets past the null check.
        element.bitField0_ |= 0x00000001;
    }

    /** @return Whether the text is set. */
    public final boolean hasText() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public static final int MODIFIERS_FIELD_NUMBER = 3;

    private Modifiers modifiers_;

    /** @return Whether the modifiers are set. */
    public final boolean hasModifiers() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /** @return The modifiers. */
    public final Modifiers getModifiers() {
        return modifiers_ == null ? Modifiers.getDefaultInstance() : modifiers_;
    }

    public static final int MULTILINE_ALIGNMENT_FIELD_NUMBER = 5;

    private TextAlignmentProp multilineAlignment_;

    public static void setMultilineAlignment(TextElement element, TextAlignmentProp value) {
        value.getClass();
        element.multilineAlignment_ = value;
        // Multiline alignment is field 5, hence bit 0x10. The setter ORs the bit in, so bits for
        // other fields stay as they were.
        element.bitField0_ |= 0x00000010;
    }

    /** @return Whether the multilineAlignment is set. */
    public final boolean hasMultilineAlignment() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    /** @return The multilineAlignment. */
    public final TextAlignmentProp getMultilineAlignment() {
        return multilineAlignment_ == null ? TextAlignmentProp.getDefaultInstance() : multilineAlignment_;
    }

    public static final int OVERFLOW_FIELD_NUMBER = 6;

    private TextOverflowProp overflow_;

    public static void setOverflow(TextElement element, TextOverflowProp value) {
        value.getClass();
        element.overflow_ = value;
        element.bitField0_ |= 0x00000020;
    }

    /** @return Whether the overflow is set. */
    public final boolean hasOverflow() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    /** @return The overflow. */
    public final TextOverflowProp getOverflow() {
        return overflow_ == null ? TextOverflowProp.getDefaultInstance() : overflow_;
    }

    public static TextElement getDefaultInstance() {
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
                    // After bitField0_, the names follow field numbers 1 to 9 in order, from text_
                    // to marqueeParameters_. The runtime finds the fields by these names, so
                    // renaming a Java field means renaming it here too.
                    Object[] objects = {"bitField0_", "text_", "fontStyle_", "modifiers_", "maxLines_",
                            "multilineAlignment_", "overflow_", "lineHeight_", "androidTextStyle_",
                            "marqueeParameters_"};
                    return new RawMessageInfo(DEFAULT_INSTANCE,
                            "",
                            objects);
                }
            case 3:
                return new TextElement();
            case 4:
                return new TextElementBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // A volatile read plus a recheck under the class lock give racing first calls
                    // one shared parser.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (TextElement.class) {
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

    private static final TextElement DEFAULT_INSTANCE = new TextElement();

    static {
        GeneratedMessageLite.registerDefaultInstance(TextElement.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser PARSER;
}

/*
 * Models a layout container as a protobuf-lite message: a repeated list of ContentElement
 * children, plus an optional height, width, horizontal and vertical alignment, and modifiers. Each
 * optional message field pairs a nullable reference with a bit in bitField0_, and the static
 * setters write both, so the has methods and getters stay consistent. Children are appended
 * through addContents, which copies the list on the first write. The e method answers the
 * library's generic requests for instances, the ContainerBuilder, field layout and a lazily built
 * parser.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.AbstractProtobufList;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Internal.ProtobufList;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.ProtobufArrayList;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.ProtoMethods;

public final class Container extends GeneratedMessageLite {
    public static final int CONTENTS_FIELD_NUMBER = 1;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    public static final int HORIZONTAL_ALIGNMENT_FIELD_NUMBER = 4;
    public static final int MODIFIERS_FIELD_NUMBER = 6;
    public static final int VERTICAL_ALIGNMENT_FIELD_NUMBER = 5;
    public static final int WIDTH_FIELD_NUMBER = 3;
    private static final Container DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits: 1 for height, 2 for width, 4 for horizontal alignment, 8 for vertical
     * alignment and 16 for modifiers; after setHeight and setModifiers, it holds 17.
     */
    private int bitField0_;
    private Dimension height_;
    private HorizontalAlignmentProp horizontalAlignment_;
    private Modifiers modifiers_;
    private VerticalAlignmentProp verticalAlignment_;
    private Dimension width_;
    /**
     * Starts as the shared empty list, whose isMutable is false, so addContents swaps in a private
     * copy before the first add.
     */
    private ProtobufList contents_ = ProtobufArrayList.EMPTY_LIST;

    static {
        Container container = new Container();
        DEFAULT_INSTANCE = container;
        GeneratedMessageLite.registerDefaultInstance(Container.class, container);
    }

    public static ContainerBuilder newBuilder() {
        return (ContainerBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static void addContents(Container container, ContentElement value) {
        // Both checks throw NullPointerException before the list is touched, so a null child is
        // never added.
        container.getClass();
        value.getClass();
        ProtobufList contents = container.contents_;
        // Copy the list before the first write if it is not mutable.
        if (!((AbstractProtobufList) contents).isMutable) {
            container.contents_ = GeneratedMessageLite.mutableCopy(contents);
        }
        container.contents_.add(value);
    }

    public final ProtobufList getContentsList() {
        // Returns the stored list itself, so a reference taken before the first addContents still
        // points at the empty list, because that call swaps in a copy.
        return this.contents_;
    }

    public final Dimension getHeight() {
        Dimension dimension = this.height_;
        // An unset height reads as the default Dimension, never null; use hasHeight to tell an
        // unset height from a default one.
        return dimension == null ? Dimension.getDefaultInstance() : dimension;
    }

    public final boolean hasHeight() {
        return (this.bitField0_ & 1) != 0;
    }

    public static void setHeight(Container container, Dimension value) {
        container.getClass();
        value.getClass();
        container.height_ = value;
        // Sets bit 1 so that hasHeight reports true; the other setters use bits 2, 4, 8 and 16 in
        // the same way.
        container.bitField0_ |= 1;
    }


    public final Dimension getWidth() {
        Dimension dimension = this.width_;
        return dimension == null ? Dimension.getDefaultInstance() : dimension;
    }

    public final boolean hasWidth() {
        return (this.bitField0_ & 2) != 0;
    }

    public static void setWidth(Container container, Dimension value) {
        container.getClass();
        value.getClass();
        container.width_ = value;
        container.bitField0_ |= 2;
    }


    public final HorizontalAlignmentProp getHorizontalAlignment() {
        HorizontalAlignmentProp horizontalAlignmentProp = this.horizontalAlignment_;
        return horizontalAlignmentProp == null ? HorizontalAlignmentProp.getDefaultInstance() : horizontalAlignmentProp;
    }

    public final boolean hasHorizontalAlignment() {
        return (this.bitField0_ & 4) != 0;
    }

    public static void setHorizontalAlignment(Container container, HorizontalAlignmentProp value) {
        container.getClass();
        value.getClass();
        container.horizontalAlignment_ = value;
        container.bitField0_ |= 4;
    }


    public final VerticalAlignmentProp getVerticalAlignment() {
        VerticalAlignmentProp verticalAlignmentProp = this.verticalAlignment_;
        return verticalAlignmentProp == null ? VerticalAlignmentProp.getDefaultInstance() : verticalAlignmentProp;
    }

    public final boolean hasVerticalAlignment() {
        return (this.bitField0_ & 8) != 0;
    }


    public static void setVerticalAlignment(Container container, VerticalAlignmentProp value) {
        container.getClass();
        value.getClass();
        container.verticalAlignment_ = value;
        container.bitField0_ |= 8;
    }



    public final Modifiers getModifiers() {
        Modifiers modifiers = this.modifiers_;
        return modifiers == null ? Modifiers.getDefaultInstance() : modifiers;
    }
    public final boolean hasModifiers() {
        return (this.bitField0_ & 16) != 0;
    }

    public static void setModifiers(Container container, Modifiers modifiers) {
        container.getClass();
        modifiers.getClass();
        container.modifiers_ = modifiers;
        // Bit 16 is the highest one used, so bitField0_ ranges from 0 to 31.
        container.bitField0_ |= 16;
    }

    public static Container getDefaultInstance() {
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
                // The names list the presence word, then contents_ followed by its element class
                // ContentElement, then the single message fields in field-number order 2 to 6.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "contents_", ContentElement.class, "height_", "width_", "horizontalAlignment_", "verticalAlignment_", "modifiers_"});
            case 3:
                return new Container();
            case 4:
                return new ContainerBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER makes sure only one parser is
                // published, even when first requested from several threads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Container.class) {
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

/*
 * A protobuf lite message for a box element: a repeated list of Content children plus four
 * optional single fields. addContents copies the shared empty list on its first use. Each setter
 * stores its field and sets a presence bit in bitField0_, which the has methods read back. Getters
 * for the single fields fall back to the type's default instance, so they never return null.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.AbstractProtobufList;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Internal;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.ProtobufArrayList;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import app.wear.proto.MethodToInvoke;

/**
 * A box holding a list of contents, with optional horizontal alignment, width, height and
 * modifiers.
 */
public final class Box extends GeneratedMessageLite {
  public static final int CONTENTS_FIELD_NUMBER = 1;
  public static final int HEIGHT_FIELD_NUMBER = 4;
  public static final int HORIZONTAL_ALIGNMENT_FIELD_NUMBER = 2;
  public static final int MODIFIERS_FIELD_NUMBER = 5;
  private static volatile Parser PARSER;
  public static final int WIDTH_FIELD_NUMBER = 3;
  private static final Box DEFAULT_INSTANCE = new Box();
  private int bitField0_;
  private Dimension height_;
  private HorizontalAlignmentProp horizontalAlignment_;
  private Modifiers modifiers_;
  private Dimension width_;
  /**
   * Starts as the shared immutable empty list; addContents swaps it for a private mutable copy.
   */
  private Internal.ProtobufList contents_ = ProtobufArrayList.EMPTY_LIST;

  static {
    // Must follow the DEFAULT_INSTANCE line; static initializers run top to bottom, so placing
    // this earlier would register null.
    GeneratedMessageLite.registerDefaultInstance(Box.class, DEFAULT_INSTANCE);
  }

  public static BoxBuilder newBuilder() {
    return (BoxBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static void addContents(Box box, Content content) {
    // These getClass calls throw NullPointerException on a null box or content before anything
    // changes.
    box.getClass();
    content.getClass();
    Internal.ProtobufList contents = box.contents_;
    // The shared list is immutable; copy it before the first change.
    if (!((AbstractProtobufList) contents).isMutable) {
      box.contents_ = GeneratedMessageLite.mutableCopy(contents);
    }
    // Example: the first call copies the empty list and adds, giving size 1; the second finds a
    // mutable list and appends, giving size 2.
    box.contents_.add(content);
  }
  public static void setHorizontalAlignment(Box box, HorizontalAlignmentProp horizontalAlignment_) {
    box.getClass();
    horizontalAlignment_.getClass();
    box.horizontalAlignment_ = horizontalAlignment_;
    // The bits are 0x1 alignment, 0x2 width, 0x4 height and 0x8 modifiers; each setter ORs in its
    // own bit and leaves the others alone.
    box.bitField0_ |= 0x00000001;
  }
  public static void setWidth(Box box, Dimension width_) {
    box.getClass();
    width_.getClass();
    box.width_ = width_;
    box.bitField0_ |= 0x00000002;
  }
  public static Box getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public final boolean hasHeight() {
    return (bitField0_ & 0x00000004) != 0;
  }
  public final boolean hasHorizontalAlignment() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public final boolean hasModifiers() {
    return (bitField0_ & 0x00000008) != 0;
  }
  public final boolean hasWidth() {
    return (bitField0_ & 0x00000002) != 0;
  }
  // Answers the protobuf runtime: initialization state, message info, instances, builder and parser.
  @Override
  public final Object e(int methodToInvoke) {
    switch (MethodToInvoke.ordinal(methodToInvoke)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Content.class follows contents_ to give the runtime the element type of the repeated
        // field; the names must match the declared fields exactly.
        Object[] os = {"bitField0_", "contents_", Content.class, "horizontalAlignment_", "width_", "height_",
            "modifiers_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
      }
      case 3:
        return new Box();
      case 4:
        return new BoxBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        // Double-checked locking: the unlocked read skips the lock once a parser exists. The
        // second read under the lock stops two threads from each building one. Because PARSER is
        // volatile, the stored parser is visible to other threads.
        if (parser == null) {
          Parser newParser;
          synchronized (Box.class) {
            newParser = PARSER;
            if (newParser == null) {
              newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = newParser;
            }
          }
          return newParser;
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
  public final Internal.ProtobufList getContentsList() {
    // Returns the held list itself, so before any addContents call it is the immutable empty list.
    return contents_;
  }
  public final Dimension getHeight() {
    return height_ == null ? (Dimension.getDefaultInstance()) : height_;
  }
  public final HorizontalAlignmentProp getHorizontalAlignment() {
    return horizontalAlignment_ == null ? HorizontalAlignmentProp.getDefaultInstance() : horizontalAlignment_;
  }
  public final Modifiers getModifiers() {
    return modifiers_ == null ? (Modifiers.getDefaultInstance()) : modifiers_;
  }
  public final Dimension getWidth() {
    return (width_ == null) ? (Dimension.getDefaultInstance()) : width_;
  }
}

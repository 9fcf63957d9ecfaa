/*
 * A protobuf lite message pairing a ColorProp with an optional Offset, held in a one-member oneof.
 * Reads never return null: getColor and getOffset fall back to their types' default instances. The
 * runtime reaches the class through e(), which also hands out builders and a lazily built shared
 * parser.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import app.wear.layout.ColorOffsetBuilder;
import app.wear.proto.MethodToInvoke;

/**
 * A color with an optional offset.
 */
public final class ColorOffset extends GeneratedMessageLite {
  public static final int COLOR_FIELD_NUMBER = 1;
  public static final int OFFSET_FIELD_NUMBER = 2;
  private static volatile Parser PARSER;
  private static final ColorOffset DEFAULT_INSTANCE = new ColorOffset();
  private int bitField0_;
  private ColorProp color_;
  private Object optionalOffset_;
  /**
   * 0 means no offset is set; 2, matching OFFSET_FIELD_NUMBER, means optionalOffset_ holds an
   * Offset.
   */
  private int optionalOffsetCase_ = 0;

  static {
    GeneratedMessageLite.registerDefaultInstance(ColorOffset.class, DEFAULT_INSTANCE);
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
        // Offset.class names the type of the oneof member, so the runtime can parse it into
        // optionalOffset_.
        Object[] os = {"optionalOffset_", "optionalOffsetCase_", "bitField0_", "color_", Offset.class};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
      }
      case 3:
        return new ColorOffset();
      case 4:
        return new ColorOffsetBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        // The parser is built once under the class lock; the second read stops two racing threads
        // from each creating one.
        if (parser == null) {
          Parser newParser;
          synchronized (ColorOffset.class) {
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
  public final ColorProp getColor() {
    return color_ == null ? ColorProp.getDefaultInstance() : color_;
  }
  public final Offset getOffset() {
    if (optionalOffsetCase_ == 2) {
      return (Offset) optionalOffset_;
    }
    // When the case is 0 this returns the default Offset, so hasOffset is the only way to tell
    // unset from empty.
    return Offset.getDefaultInstance();
  }
  public final boolean hasOffset() {
    return optionalOffsetCase_ == 2;
  }
}

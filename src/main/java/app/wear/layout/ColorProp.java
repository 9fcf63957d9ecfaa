/*
 * A protobuf lite message for a color given as a static ARGB int, a dynamic color expression, or
 * both. The ARGB value is stored boxed in a one-member oneof, optionalArgb_ with
 * optionalArgbCase_. Bit 0 of bitField0_ records whether the dynamic value is present. Getters
 * return 0 or the DynamicColor default when a part is unset.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import app.wear.expression.DynamicColor;
import app.wear.proto.MethodToInvoke;

/**
 * A color property with an optional static ARGB value and an optional dynamic value.
 */
public final class ColorProp extends GeneratedMessageLite {
  public static final int ARGB_FIELD_NUMBER = 1;
  public static final int DYNAMIC_VALUE_FIELD_NUMBER = 2;
  private static volatile Parser PARSER;
  private static final ColorProp DEFAULT_INSTANCE = new ColorProp();
  private int bitField0_;
  private DynamicColor dynamicValue_;
  private Object optionalArgb_;
  /**
   * 0 means no ARGB value is set; 1, matching ARGB_FIELD_NUMBER, means optionalArgb_ holds an
   * Integer.
   */
  private int optionalArgbCase_ = 0;

  static {
    GeneratedMessageLite.registerDefaultInstance(ColorProp.class, DEFAULT_INSTANCE);
  }

  public static void setArgb(ColorProp colorProp, int value) {
    colorProp.optionalArgbCase_ = 1;
    // The int is autoboxed to an Integer. Example: setArgb(p, 7) makes hasArgb true and getArgb
    // return 7.
    colorProp.optionalArgb_ = value;
  }
  public static ColorProp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static ColorPropBuilder newBuilder() {
    return (ColorPropBuilder) DEFAULT_INSTANCE.createBuilder();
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
        // The runtime reads fields through reflection by these names, so they must match the
        // declarations.
        Object[] os = {"optionalArgb_", "optionalArgbCase_", "bitField0_", "dynamicValue_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
      }
      case 3:
        return new ColorProp();
      case 4:
        return new ColorPropBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        // The parser is created lazily under the class lock and checked twice, so only one is
        // built.
        if (parser == null) {
          Parser newParser;
          synchronized (ColorProp.class) {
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
  public final int getArgb() {
    if (optionalArgbCase_ == 1) {
      return (Integer) optionalArgb_;
    }
    // 0 is also a value that can be stored, so only hasArgb tells an unset color from a stored 0.
    return 0;
  }
  public final DynamicColor getDynamicValue() {
    return dynamicValue_ == null ? DynamicColor.getDefaultInstance() : dynamicValue_;
  }
  public final boolean hasArgb() {
    return optionalArgbCase_ == 1;
  }
  public final boolean hasDynamicValue() {
    return (bitField0_ & 0x00000001) != 0;
  }
}

/*
 * A protobuf lite message for a boolean that can be a static value, a dynamic expression, or both.
 * The static value sits in a one-member oneof, optionalValue_ with optionalValueCase_. Bit 0 of
 * bitField0_ records whether the dynamic value is present. Getters never return null: an unset
 * part yields false or the DynamicBool default instance. The runtime reaches the class through
 * e().
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import app.wear.expression.DynamicBool;
import app.wear.proto.MethodToInvoke;

/**
 * A bool property with an optional static value and an optional dynamic value.
 */
public final class BoolProp extends GeneratedMessageLite {
  public static final int DYNAMIC_VALUE_FIELD_NUMBER = 2;
  private static volatile Parser PARSER;
  public static final int VALUE_FIELD_NUMBER = 1;
  private static final BoolProp DEFAULT_INSTANCE = new BoolProp();
  private int bitField0_;
  private DynamicBool dynamicValue_;
  private Object optionalValue_;
  /**
   * 0 means no static value is set; 1, matching VALUE_FIELD_NUMBER, means optionalValue_ holds a
   * Boolean.
   */
  private int optionalValueCase_ = 0;

  static {
    // This block must come after DEFAULT_INSTANCE is assigned, because static initializers run in
    // textual order.
    GeneratedMessageLite.registerDefaultInstance(BoolProp.class, DEFAULT_INSTANCE);
  }

  /**
   * This can only set true: the case becomes 1, so a later getValue returns true, and bitField0_
   * is left unchanged.
   */
  public static void setValueTrue(BoolProp boolProp) {
    boolProp.optionalValueCase_ = 1;
    boolProp.optionalValue_ = Boolean.TRUE;
  }
  public static BoolProp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static BoolPropBuilder newBuilder() {
    return (BoolPropBuilder) DEFAULT_INSTANCE.createBuilder();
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
        // The runtime finds fields by these names through reflection, so renaming a field means
        // changing its string here too.
        Object[] os = {"optionalValue_", "optionalValueCase_", "bitField0_", "dynamicValue_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
      }
      case 3:
        return new BoolProp();
      case 4:
        return new BoolPropBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          Parser newParser;
          synchronized (BoolProp.class) {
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
  public final DynamicBool getDynamicValue() {
    return dynamicValue_ == null ? DynamicBool.getDefaultInstance() : dynamicValue_;
  }
  public final boolean getValue() {
    if (optionalValueCase_ == 1) {
      return (Boolean) optionalValue_;
    }
    // An unset value returns false, the same as a stored false, so callers use hasValue to tell
    // the two apart.
    return false;
  }
  public final boolean hasDynamicValue() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public final boolean hasValue() {
    return optionalValueCase_ == 1;
  }
}

/*
 * A protobuf lite message holding one optional ColorProp used as a tint. setTint checks both
 * arguments for null, stores the color and sets bit 0x1 of bitField0_, which hasTint reads.
 * getTint returns the ColorProp default when no tint is set. The runtime reaches the class through
 * e().
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import app.wear.proto.MethodToInvoke;

/**
 * A modifier that tints an element.
 */
public final class TintModifier extends GeneratedMessageLite {
  private static volatile Parser PARSER;
  public static final int TINT_FIELD_NUMBER = 1;
  private static final TintModifier DEFAULT_INSTANCE = new TintModifier();
  private int bitField0_;
  private ColorProp tint_;

  static {
    GeneratedMessageLite.registerDefaultInstance(TintModifier.class, DEFAULT_INSTANCE);
  }

  public static void setTint(TintModifier tintModifier, ColorProp tint_) {
    // getClass on each argument throws NullPointerException on null before the message changes.
    tintModifier.getClass();
    tint_.getClass();
    tintModifier.tint_ = tint_;
    // Without this bit, hasTint would stay false even after a tint is stored.
    tintModifier.bitField0_ |= 0x00000001;
  }
  public static TintModifier getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static TintModifierBuilder newBuilder() {
    return (TintModifierBuilder) DEFAULT_INSTANCE.createBuilder();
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
        // The names must match the fields, which the runtime reads by reflection.
        Object[] os = {"bitField0_", "tint_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
      }
      case 3:
        return new TintModifier();
      case 4:
        return new TintModifierBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        // The parser is built lazily on first request; the locked second check stops a duplicate.
        if (parser == null) {
          Parser newParser;
          synchronized (TintModifier.class) {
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
  public final ColorProp getTint() {
    // Falls back to the default, so callers check hasTint to tell an unset tint from a default
    // color.
    return tint_ == null ? ColorProp.getDefaultInstance() : tint_;
  }
  public final boolean hasTint() {
    return (bitField0_ & 0x00000001) != 0;
  }
}

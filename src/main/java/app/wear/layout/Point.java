/*
 * A protobuf lite message holding a point as two AlignedFloatValue coordinates. setX and setY
 * reject null through getClass, store the value and set bits 0x1 and 0x2 of bitField0_. getX and
 * getY fall back to the default AlignedFloatValue, so they never return null. The runtime reaches
 * the class through e(), which names the three fields it reflects on.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import app.wear.proto.MethodToInvoke;

/**
 * A message which groups an x and a y value of a point together.
 */
public final class Point extends GeneratedMessageLite {
  private static volatile Parser PARSER;
  public static final int X_FIELD_NUMBER = 1;
  public static final int Y_FIELD_NUMBER = 2;
  private static final Point DEFAULT_INSTANCE = new Point();
  private int bitField0_;
  private AlignedFloatValue x_;
  private AlignedFloatValue y_;

  static {
    GeneratedMessageLite.registerDefaultInstance(Point.class, DEFAULT_INSTANCE);
  }

  public static void setX(Point point, AlignedFloatValue x_) {
    // A null point or value throws NullPointerException here, before any field is written.
    point.getClass();
    x_.getClass();
    point.x_ = x_;
    // Bit 0x1 records x and setY uses 0x2, so setting both leaves bitField0_ at 3.
    point.bitField0_ |= 0x00000001;
  }
  public static void setY(Point point, AlignedFloatValue y_) {
    point.getClass();
    y_.getClass();
    point.y_ = y_;
    point.bitField0_ |= 0x00000002;
  }
  public static Point getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static PointBuilder newBuilder() {
    return (PointBuilder) DEFAULT_INSTANCE.createBuilder();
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
        // These strings must match the field names, which the runtime reads by reflection.
        Object[] os = {"bitField0_", "x_", "y_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
      }
      case 3:
        return new Point();
      case 4:
        return new PointBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        // Double-checked locking on the volatile PARSER means only one parser is built and
        // published.
        if (parser == null) {
          Parser newParser;
          synchronized (Point.class) {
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
  public final AlignedFloatValue getX() {
    // An unset x yields the default value rather than null.
    return x_ == null ? AlignedFloatValue.getDefaultInstance() : x_;
  }
  public final AlignedFloatValue getY() {
    return y_ == null ? AlignedFloatValue.getDefaultInstance() : y_;
  }
}

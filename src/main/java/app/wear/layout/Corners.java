/*
 * Describes corner rounding as a protobuf-lite message: one uniform radius_ and four per-corner
 * Point radii. Each of the five optional fields pairs a nullable reference with a bit in
 * bitField0_. The has methods read those bits, while the getters fall back to library defaults for
 * unset fields. The e method answers the library's generic requests for instances, the
 * CornersBuilder, field layout and the parser.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.ProtoMethods;

public final class Corners extends GeneratedMessageLite {
    /**
     * Bottom right is field 4 and bottom left is field 5, so field-number order runs clockwise
     * from top left, matching the bit order in bitField0_.
     */
    public static final int BOTTOM_LEFT_RADIUS_FIELD_NUMBER = 5;
    public static final int BOTTOM_RIGHT_RADIUS_FIELD_NUMBER = 4;
    public static final int RADIUS_FIELD_NUMBER = 1;
    public static final int TOP_LEFT_RADIUS_FIELD_NUMBER = 2;
    public static final int TOP_RIGHT_RADIUS_FIELD_NUMBER = 3;
    private static final Corners DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Bits: 1 for radius, 2 for top left, 4 for top right, 8 for bottom right and 16 for bottom
     * left; for example, 6 means only the two top corners are set.
     */
    private int bitField0_;
    /**
     * The uniform radius is an AlignedFloatValue while each corner is a Point, so the two kinds
     * are not interchangeable.
     */
    private AlignedFloatValue radius_;
    private Point topLeftRadius_;
    private Point topRightRadius_;
    private Point bottomRightRadius_;
    private Point bottomLeftRadius_;

    static {
        Corners corners = new Corners();
        DEFAULT_INSTANCE = corners;
        GeneratedMessageLite.registerDefaultInstance(Corners.class, corners);
    }

    public static CornersBuilder newBuilder() {
        return (CornersBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final AlignedFloatValue getRadius() {
        AlignedFloatValue alignedFloatValue = this.radius_;
        return alignedFloatValue == null ? AlignedFloatValue.getDefaultInstance() : alignedFloatValue;
    }

    public final boolean hasRadius() {
        return (this.bitField0_ & 1) != 0;
    }

    public static void setRadius(Corners corners, AlignedFloatValue value) {
        // A null message or value throws NullPointerException here, before radius_ or its presence
        // bit changes.
        corners.getClass();
        value.getClass();
        corners.radius_ = value;
        // Without this bit, hasRadius would stay false even though getRadius returns the stored
        // value.
        corners.bitField0_ |= 1;
    }


    public final Point getTopLeftRadius() {
        Point point = this.topLeftRadius_;
        // An unset corner reads as the default Point, not null; the same holds for the other three
        // corners.
        return point == null ? Point.getDefaultInstance() : point;
    }

    public final boolean hasTopLeftRadius() {
        return (this.bitField0_ & 2) != 0;
    }


    public final Point getTopRightRadius() {
        Point point = this.topRightRadius_;
        return point == null ? Point.getDefaultInstance() : point;
    }

    public final boolean hasTopRightRadius() {
        return (this.bitField0_ & 4) != 0;
    }


    public final Point getBottomRightRadius() {
        Point point = this.bottomRightRadius_;
        return point == null ? Point.getDefaultInstance() : point;
    }

    public final boolean hasBottomRightRadius() {
        return (this.bitField0_ & 8) != 0;
    }


    public final Point getBottomLeftRadius() {
        Point point = this.bottomLeftRadius_;
        return point == null ? Point.getDefaultInstance() : point;
    }

    public final boolean hasBottomLeftRadius() {
        return (this.bitField0_ & 16) != 0;
    }

    public static Corners getDefaultInstance() {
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
                // The names follow the presence word in field-number order 1 to 5, which is why
                // bottomRightRadius_ comes before bottomLeftRadius_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "radius_", "topLeftRadius_", "topRightRadius_", "bottomRightRadius_", "bottomLeftRadius_"});
            case 3:
                return new Corners();
            case 4:
                return new CornersBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the second read inside the lock keeps racing threads
                // from each creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Corners.class) {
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

/*
 * Stores one integer field, value_, as a protobuf-lite message and turns it into an ArcDirection
 * through getDirection. The static block builds and registers a shared default instance before any
 * other use. The e dispatcher gives the protobuf runtime that instance, fresh instances, a
 * builder, layout info and a parser that is created lazily.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

public final class ArcDirectionProto extends GeneratedMessageLite {
    private static final ArcDirectionProto DEFAULT_INSTANCE;
    /**
     * Created once, on the first request in case 6, and reused after that; it is volatile so the
     * double-checked lock in e publishes a fully built parser to other threads.
     */
    private static volatile Parser PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;

    static {
        ArcDirectionProto arcDirectionProto = new ArcDirectionProto();
        DEFAULT_INSTANCE = arcDirectionProto;
        GeneratedMessageLite.registerDefaultInstance(ArcDirectionProto.class, arcDirectionProto);
    }

    public static ArcDirectionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // androidx.wear.protolayout.protobuf.GeneratedMessageLite
    public final Object e(int method) {
        switch (MethodToInvoke.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case 3:
                return new ArcDirectionProto();
            case 4:
                return new ColorOffsetBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ArcDirectionProto.class) {
                        // Read again under the lock so that two threads that both passed the first
                        // null check still create only one parser.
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

    /**
     * Maps the stored number 0, 1 or 2 to NORMAL, CLOCKWISE or COUNTER_CLOCKWISE; any other
     * number, such as 7, yields UNRECOGNIZED, so the result is never null.
     */
    public final ArcDirection getDirection() {
        int value = this.value_;
        ArcDirection arcDirection = null;
        if (value != 0) {
            if (value == 1) {
                arcDirection = ArcDirection.ARC_DIRECTION_CLOCKWISE;
            } else if (value == 2) {
                arcDirection = ArcDirection.ARC_DIRECTION_COUNTER_CLOCKWISE;
            }
        } else {
            arcDirection = ArcDirection.ARC_DIRECTION_NORMAL;
        }
        return arcDirection == null ? ArcDirection.UNRECOGNIZED : arcDirection;
    }
}

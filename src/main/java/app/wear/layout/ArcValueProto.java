package app.wear.layout;

import androidx.wear.protolayout.protobuf.A_2;
import androidx.wear.protolayout.protobuf.Z_2;
import androidx.wear.protolayout.protobuf.c0_2;
import androidx.wear.protolayout.protobuf.z_2;
import util.MethodToInvoke;

public final class ArcValueProto extends A_2 {
    private static final ArcValueProto DEFAULT_INSTANCE;
    private static volatile Z_2 PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;

    static {
        ArcValueProto arcValueProto = new ArcValueProto();
        DEFAULT_INSTANCE = arcValueProto;
        A_2.o(ArcValueProto.class, arcValueProto);
    }

    public static void setValue(ArcValueProto arcValueProto, ArcValue arcValue) {
        arcValueProto.getClass();
        arcValueProto.value_ = arcValue.getNumber();
    }

    public static ArcValueProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ArcValueBuilder newBuilder() {
        return (ArcValueBuilder) DEFAULT_INSTANCE.d();
    }

    @Override // androidx.wear.protolayout.protobuf.A_2
    public final Object e(int i) {
        switch (MethodToInvoke.a(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new c0_2(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case 3:
                return new ArcValueProto();
            case 4:
                return new ArcValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Z_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ArcValueProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new z_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ArcValue getValue() {
        ArcValue arcValue = ArcValue.forNumber(this.value_);
        return arcValue == null ? ArcValue.UNRECOGNIZED : arcValue;
    }
}

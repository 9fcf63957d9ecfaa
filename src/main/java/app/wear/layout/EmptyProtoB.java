package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.ProtoMethods;

public final class EmptyProtoB extends GeneratedMessageLite {
    public static final int DEFAULT_TAG = 0;
    private static final EmptyProtoB DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        EmptyProtoB emptyProtoB = new EmptyProtoB();
        DEFAULT_INSTANCE = emptyProtoB;
        GeneratedMessageLite.registerDefaultInstance(EmptyProtoB.class, emptyProtoB);
    }

    @Override // androidx.wear.protolayout.protobuf.GeneratedMessageLite
    public final Object e(int method) {
        switch (ProtoMethods.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new EmptyProtoB();
            case 4:
                return new EmptyProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyProtoB.class) {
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

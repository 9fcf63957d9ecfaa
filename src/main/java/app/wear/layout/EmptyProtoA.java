package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.ProtoMethods;

public final class EmptyProtoA extends GeneratedMessageLite {
    public static final int DEFAULT_TAG = 0;
    private static final EmptyProtoA DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        EmptyProtoA emptyProtoA = new EmptyProtoA();
        DEFAULT_INSTANCE = emptyProtoA;
        GeneratedMessageLite.registerDefaultInstance(EmptyProtoA.class, emptyProtoA);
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
                return new EmptyProtoA();
            case 4:
                return new EmptyProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyProtoA.class) {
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

/*
 * Carries one optional ClickableState message, whose presence is bit 0x1 of bitField0_. Reads
 * never yield null, because getRequestState falls back to ClickableState's default instance.
 * hasRequestState tells an unset field apart from one set to default values. The e method, the
 * registered default instance and the lazily built parser serve the protobuf lite runtime.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.EnumUnboxing;

/** A request carrying a {@link ClickableState}. */
public final class StateRequest extends GeneratedMessageLite {
    public static final int REQUEST_STATE_FIELD_NUMBER = 1;

    private ClickableState requestState_;

    /** @return Whether the requestState is set. */
    public final boolean hasRequestState() {
        // Answers from the presence bit alone, not from whether requestState_ is null.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /** @return The requestState. */
    public final ClickableState getRequestState() {
        // When unset, returns the shared default ClickableState. Callers can chain reads without
        // null checks, but that object is the same one for every unset request.
        return requestState_ == null ? ClickableState.getDefaultInstance() : requestState_;
    }

    public static StateRequestBuilder newBuilder() {
        return (StateRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object e(int method) {
        // Generated-message operations, selected by index.
        switch (EnumUnboxing.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = {"bitField0_", "requestState_"};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new StateRequest();
            case 4:
                return new StateRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // The volatile PARSER is read once into a local and checked again under the
                    // class lock, so concurrent first calls end up sharing one parser.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (StateRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** Optional fields. */
    private int bitField0_;

    private static final StateRequest DEFAULT_INSTANCE = new StateRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(StateRequest.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser PARSER;
}

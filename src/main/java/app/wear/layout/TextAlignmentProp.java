/*
 * Protobuf-lite message that wraps one TextAlignment value as its enum number. setValue writes the
 * number into a given instance, and getValue maps it back to a constant, with UNRECOGNIZED for
 * unknown numbers. e() is the library hook that supplies the registered default instance, fresh
 * instances, builders, the schema and a lazily created parser. newBuilder expects createBuilder to
 * return the builder type that e() makes.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

public final class TextAlignmentProp extends GeneratedMessageLite {
    private static final TextAlignmentProp DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;

    static {
        TextAlignmentProp textAlignmentProp = new TextAlignmentProp();
        DEFAULT_INSTANCE = textAlignmentProp;
        GeneratedMessageLite.registerDefaultInstance(TextAlignmentProp.class, textAlignmentProp);
    }

    public static void setValue(TextAlignmentProp textAlignmentProp, TextAlignment textAlignment) {
        // getClass() throws NullPointerException on a null message before anything is written.
        textAlignmentProp.getClass();
        // A null textAlignment throws NullPointerException here; otherwise the message is changed
        // in place.
        textAlignmentProp.value_ = textAlignment.getNumber();
    }

    public static TextAlignmentProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextAlignmentPropBuilder newBuilder() {
        return (TextAlignmentPropBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // androidx.wear.protolayout.protobuf.GeneratedMessageLite
    public final Object e(int method) {
        switch (MethodToInvoke.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Schema that names value_ as the single field.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case 3:
                return new TextAlignmentProp();
            case 4:
                return new TextAlignmentPropBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked creation: the volatile field avoids locking after the first
                // parser, and the second read under the lock keeps racing threads from building
                // two parsers.
                if (parser == null) {
                    synchronized (TextAlignmentProp.class) {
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

    public final TextAlignment getValue() {
        // A number with no TextAlignment constant makes forNumber yield null; it is reported as
        // UNRECOGNIZED, so callers never receive null.
        TextAlignment textAlignment = TextAlignment.forNumber(this.value_);
        return textAlignment == null ? TextAlignment.UNRECOGNIZED : textAlignment;
    }
}

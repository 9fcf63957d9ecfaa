/*
 * Protobuf-lite message that holds at most one of five arc-layout children as a oneof. inner_
 * holds the child and innerCase_ holds the field number of the child that is set. The static block
 * creates and registers the shared default instance when the class loads. e() is the library's
 * dispatch hook: it returns that instance, fresh instances, builders, the field schema and a
 * lazily created parser. Each has/get pair reads only innerCase_, so a getter casts inner_ only
 * when the case matches its own field number.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

public final class ArcLayoutElement extends GeneratedMessageLite {
    public static final int ADAPTER_FIELD_NUMBER = 4;
    public static final int DASHED_LINE_FIELD_NUMBER = 5;
    private static final ArcLayoutElement DEFAULT_INSTANCE;
    public static final int LINE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int SPACER_FIELD_NUMBER = 3;
    public static final int TEXT_FIELD_NUMBER = 1;
    /**
     * Holds the one child that is set. Its runtime type follows innerCase_: 1 is Text, 2 Line, 3
     * Spacer, 4 RotatingContent and 5 DashedLine.
     */
    private Object inner_;
    /**
     * Zero means no child is set; otherwise it is one of the *_FIELD_NUMBER constants above.
     */
    private int innerCase_ = 0;

    static {
        ArcLayoutElement arcLayoutElement = new ArcLayoutElement();
        DEFAULT_INSTANCE = arcLayoutElement;
        GeneratedMessageLite.registerDefaultInstance(ArcLayoutElement.class, arcLayoutElement);
    }

    @Override // androidx.wear.protolayout.protobuf.GeneratedMessageLite
    public final Object e(int method) {
        // The helper turns the int into a case index from 0 to 6; any other index reaches the
        // default branch and throws.
        switch (MethodToInvoke.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Schema for the library: the oneof value field, its case field, then the child
                // classes in the order of field numbers 1 to 5.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"inner_", "innerCase_", Text.class, Line.class, Spacer.class, RotatingContent.class, DashedLine.class});
            case 3:
                return new ArcLayoutElement();
            case 4:
                return new ArcLayoutElementBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked creation. The volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two racing threads from each
                // installing a parser.
                if (parser == null) {
                    synchronized (ArcLayoutElement.class) {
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

    public final RotatingContent getAdapter() {
        // For example, when a Text child is set (innerCase_ 1), this returns the empty
        // RotatingContent default instead of casting the Text.
        return this.innerCase_ == 4 ? (RotatingContent) this.inner_ : RotatingContent.getDefaultInstance();
    }

    public final DashedLine getDashedLine() {
        return this.innerCase_ == 5 ? (DashedLine) this.inner_ : DashedLine.getDefaultInstance();
    }

    public final Line getLine() {
        return this.innerCase_ == 2 ? (Line) this.inner_ : Line.getDefaultInstance();
    }

    public final Spacer getSpacer() {
        return this.innerCase_ == 3 ? (Spacer) this.inner_ : Spacer.getDefaultInstance();
    }

    public final Text getText() {
        return this.innerCase_ == 1 ? (Text) this.inner_ : Text.getDefaultInstance();
    }

    public final boolean hasAdapter() {
        return this.innerCase_ == 4;
    }

    public final boolean hasDashedLine() {
        return this.innerCase_ == 5;
    }

    public final boolean hasLine() {
        return this.innerCase_ == 2;
    }

    public final boolean hasSpacer() {
        return this.innerCase_ == 3;
    }

    public final boolean hasText() {
        return this.innerCase_ == 1;
    }
}

/*
 * Holds an optional enter transition and an optional exit transition for a layout. Presence is
 * tracked apart from the fields, in bitField0_: bit 1 for enter and bit 2 for exit. The has
 * methods read those bits, while the getters read the fields and fall back to each type's default
 * instance when a field is null. e supplies the message info, new instances, a builder and a
 * lazily created parser.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;

/**
 * Define the enter/exit transitions of the layout.
 */
public final class Transitions extends GeneratedMessageLite {
    /**
     * <pre>
     * The enter transition
     * </pre>
     */
    public static final int ENTER_TRANSITION_FIELD_NUMBER = 1;
    /**
     * <pre>
     * The exit transition
     * </pre>
     */
    public static final int EXIT_TRANSITION_FIELD_NUMBER = 2;
    private static final Transitions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new Transitions();
        GeneratedMessageLite.registerDefaultInstance(Transitions.class,
                DEFAULT_INSTANCE);
    }

    /**
     * Bit value 1 marks enterTransition_ as set and 2 marks exitTransition_; no other bits are
     * read here.
     */
    private int bitField0_;
    private EnterTransition enterTransition_;
    private ExitTransition exitTransition_;

    /**
     * <pre>
     * The enter transition
     * </pre>
     *
     * @return Whether the enterTransition field is set.
     */
    public final boolean hasEnterTransition() {
        // Checks only the presence bit, not whether enterTransition_ is null, so the bit and the
        // field must be set together for this and getEnterTransition to agree.
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * <pre>
     * The enter transition
     * </pre>
     *
     * @return The enterTransition.
     */
    public final EnterTransition getEnterTransition() {
        // Never returns null: an unset field yields EnterTransition's default instance, so callers
        // must use hasEnterTransition to tell an unset field from a default value.
        EnterTransition result = this.enterTransition_;
        if (result == null) {
            result = EnterTransition.getDefaultInstance();
        }

        return result;
    }

    /**
     * <pre>
     * The exit transition
     * </pre>
     *
     * @return Whether the exitTransition field is set.
     */
    public final boolean hasExitTransition() {
        // Same test as hasEnterTransition, but on bit 2.
        return (this.bitField0_ & 2) != 0;
    }

    /**
     * <pre>
     * The exit transition
     * </pre>
     *
     * @return The exitTransition.
     */
    public final ExitTransition getExitTransition() {
        // Like getEnterTransition, falls back to ExitTransition's default instance instead of
        // returning null.
        ExitTransition result = this.exitTransition_;
        if (result == null) {
            result = ExitTransition.getDefaultInstance();
        }

        return result;
    }

    public static Transitions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object e(int method) {
        // Dispatches the generated-message operations by their index.
        switch (proto.MethodToInvoke.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // bitField0_ comes first, ahead of the two message fields whose presence it
                // records.
                Object[] objects = {"bitField0_", "enterTransition_",
                        "exitTransition_",};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            case 3: {
                return new Transitions();
            }
            case 4: {
                return new ModifiersBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER: the first caller builds the
                // parser under the class lock, and later callers return it without locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Transitions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
}

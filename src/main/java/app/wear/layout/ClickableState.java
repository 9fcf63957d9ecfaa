/*
 * Holds the ID of the last clicked element and a map from clickable IDs to values, both exposed
 * read-only through getters. New objects come from e, which hands out the shared DEFAULT_INSTANCE,
 * a fresh empty instance, a ClickableStateBuilder seeded with the default, or one parser that it
 * creates lazily and then reuses for every caller.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.MapFieldLite;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import java.util.Collections;
import java.util.Map;

/**
 * <pre>
 * Information about the most recently clicked element.
 * </pre>
 */
public final class ClickableState extends GeneratedMessageLite {
    /**
     * <pre>
     * Mapping between a clickable ID -> value.
     * </pre>
     */
    public static final int ID_TO_VALUE_FIELD_NUMBER = 2;
    public static final int LAST_CLICKABLE_ID_FIELD_NUMBER = 1;
    private static final ClickableState DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread inside the synchronized block in e is seen
     * fully built by threads that read it without the lock.
     */
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ClickableState();
        GeneratedMessageLite.registerDefaultInstance(ClickableState.class,
                DEFAULT_INSTANCE);
    }

    /**
     * Starts as the shared empty map field, so a new message reports an empty map rather than
     * null.
     */
    private MapFieldLite idToValue_ =
            MapFieldLite.EMPTY_MAP_FIELD;
    private String lastClickableId_ = "";

    public static ClickableState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     * Mapping between a clickable ID -> value.
     * </pre>
     */
    public final Map getIdToValueMap() {
        // Wraps the field in an unmodifiable view, so callers can read entries, but a put or
        // remove on the result throws UnsupportedOperationException.
        return Collections.unmodifiableMap(this.idToValue_);
    }

    /**
     * <pre>
     * The ID of the last clickable that was clicked.
     * </pre>
     *
     * @return The lastClickableId.
     */
    public final String getLastClickableId() {
        return this.lastClickableId_;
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
                // ArcAnchorMapEntry.ENTRY follows idToValue_ and gives the entry type for that map
                // field.
                Object[] objects = {"lastClickableId_",
                        "idToValue_", ArcAnchorMapEntry.ENTRY,};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            case 3: {
                return new ClickableState();
            }
            case 4: {
                return new ClickableStateBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking: the unlocked read skips the lock once PARSER is set, and the
            // second read under the class lock keeps two racing threads from each building a
            // parser.
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClickableState.class) {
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

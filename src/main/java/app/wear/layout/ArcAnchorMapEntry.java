/*
 * Defines one shared MapEntryLite describing a map from STRING keys to ArcAnchorMapValue messages,
 * using that message's default instance as the template for the value type.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.MapEntryLite;
import androidx.wear.protolayout.protobuf.WireFormat.FieldType;
import types.ArcAnchorMapValue;

public abstract class ArcAnchorMapEntry {
    /** Default entry of a string-keyed map of {@link ArcAnchorMapValue}. */
    public static final MapEntryLite ENTRY =
            new MapEntryLite(
                    FieldType.STRING,
                    FieldType.MESSAGE,
                    ArcAnchorMapValue.getDefaultInstance());
}

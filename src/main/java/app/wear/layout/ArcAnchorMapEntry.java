package app.wear.layout;

import androidx.wear.protolayout.protobuf.MapEntryLite;
import androidx.wear.protolayout.protobuf.z0_2;
import types.ArcAnchorMapValue;

public abstract class ArcAnchorMapEntry {
    /** Default entry of a string-keyed map of {@link ArcAnchorMapValue}. */
    public static final MapEntryLite ENTRY =
            new MapEntryLite(
                    z0_2.STRING,
                    z0_2.MESSAGE,
                    ArcAnchorMapValue.getDefaultInstance());
}

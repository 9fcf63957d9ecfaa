package app.wear.layout;

import androidx.wear.protolayout.protobuf.MapEntryLite;
import androidx.wear.protolayout.protobuf.WireFormat.FieldType;

public abstract class ImageMapEntry {
    /** Default entry of the id-to-image map of {@link ImageResources}. */
    public static final MapEntryLite ENTRY =
            new MapEntryLite(
                    FieldType.STRING,
                    FieldType.MESSAGE,
                    ImageMapValue.getDefaultInstance());
}

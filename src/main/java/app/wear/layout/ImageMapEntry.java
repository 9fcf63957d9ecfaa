package app.wear.layout;

import androidx.wear.protolayout.protobuf.MapEntryLite;
import androidx.wear.protolayout.protobuf.z0_2;

public abstract class ImageMapEntry {
    /** Default entry of the id-to-image map of {@link ImageResources}. */
    public static final MapEntryLite ENTRY =
            new MapEntryLite(
                    z0_2.STRING,
                    z0_2.MESSAGE,
                    ImageMapValue.getDefaultInstance());
}

/*
 * Holds a version string and a map from string ids to image values, with ImageMapEntry.ENTRY
 * describing the map's key and value types to the runtime. Writers go through
 * internalGetMutableIdToImage, which copies the map before its first change, while readers get an
 * unmodifiable view. The e method and the registered default instance serve the protobuf lite
 * runtime, as in the other messages here.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.MapFieldLite;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import java.util.Collections;
import java.util.Map;
import util.EnumUnboxing;

/** Image resources keyed by id, together with a version. */
public final class ImageResources extends GeneratedMessageLite {
    public static final int ID_TO_IMAGE_FIELD_NUMBER = 2;

    private MapFieldLite idToImage_ = MapFieldLite.EMPTY_MAP_FIELD;

    /** @return The id-to-image map, copied first if it is no longer mutable. */
    public static MapFieldLite internalGetMutableIdToImage(ImageResources resources) {
        MapFieldLite idToImage = resources.idToImage_;
        // A fresh instance holds the shared EMPTY_MAP_FIELD, and editing it or a frozen map in
        // place would reach other messages. So the first call installs a private mutable copy, and
        // later calls return that same copy.
        if (!idToImage.isMutable) {
            resources.idToImage_ = idToImage.mutableCopy();
        }
        return resources.idToImage_;
    }

    public static final int VERSION_FIELD_NUMBER = 1;

    private String version_ = "";

    /** @return The version. */
    public final String getVersion() {
        return version_;
    }

    /** Sets the version to "2". */
    public static void setDefaultVersion(ImageResources resources) {
        // Overwrites any earlier version with this fixed string. This class keeps no presence bit,
        // so the field is a plain value.
        resources.version_ = "2";
    }

    public static ImageResourcesBuilder newBuilder() {
        return (ImageResourcesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /** @return An unmodifiable view of the id-to-image map. */
    public final Map getIdToImageMap() {
        // The view wraps whichever map the field holds right now. If internalGetMutableIdToImage
        // later swaps a frozen map for a copy, a view taken earlier still shows the old map.
        return Collections.unmodifiableMap(idToImage_);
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
                    Object[] objects = {"version_", "idToImage_", ImageMapEntry.ENTRY};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new ImageResources();
            case 4:
                return new ImageResourcesBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ImageResources.class) {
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

    private static final ImageResources DEFAULT_INSTANCE = new ImageResources();

    static {
        GeneratedMessageLite.registerDefaultInstance(ImageResources.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser PARSER;
}

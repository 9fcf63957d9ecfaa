/*
 * Builder type of ImageResources, created from its default instance by case 4 of ImageResources.e.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;

/** Builder for {@link ImageResources}. */
public final class ImageResourcesBuilder extends Builder {
    public ImageResourcesBuilder(GeneratedMessageLite message) {
        super(message);
    }
}

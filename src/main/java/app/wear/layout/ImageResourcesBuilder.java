package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.y_2;

/** Builder for {@link ImageResources}. */
public final class ImageResourcesBuilder extends y_2 {
    public ImageResourcesBuilder(GeneratedMessageLite message) {
        super(message);
    }
}

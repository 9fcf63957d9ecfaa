/*
 * Thin Builder subclass that passes the given default instance to the base Builder and adds no
 * behavior of its own.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;

public final class DimensionBuilder extends Builder {
    public DimensionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

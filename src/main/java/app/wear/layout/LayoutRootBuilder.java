/*
 * Builder type of LayoutRoot, created from its default instance by case 4 of LayoutRoot.e.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;

/** Builder for {@link LayoutRoot}. */
public final class LayoutRootBuilder extends Builder {
    public LayoutRootBuilder(GeneratedMessageLite message) {
        super(message);
    }
}

/*
 * A builder for Point, seeded with the default instance passed to it.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;

public final class PointBuilder extends GeneratedMessageLite.Builder {
  public PointBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

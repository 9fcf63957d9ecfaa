/*
 * A builder for BoolProp, seeded with the default instance passed to it.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;

public final class BoolPropBuilder extends GeneratedMessageLite.Builder {
  public BoolPropBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

/*
 * A plain protobuf lite builder, seeded with whatever default instance the caller passes.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;

public final class LiteMessageBuilder extends GeneratedMessageLite.Builder {
  public LiteMessageBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

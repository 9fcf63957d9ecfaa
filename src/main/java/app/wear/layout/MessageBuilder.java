/*
 * A protobuf lite builder seeded with the given default instance; it adds no methods.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;

public final class MessageBuilder extends GeneratedMessageLite.Builder {
  public MessageBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

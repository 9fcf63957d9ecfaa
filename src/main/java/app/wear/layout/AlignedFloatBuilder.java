/*
 * Protobuf-lite builder for AlignedFloatValue, bound to the default instance it is given and
 * adding no behaviour of its own.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;

public final class AlignedFloatBuilder extends Builder {
   public AlignedFloatBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}

/*
 * Protobuf-lite builder for ImageElement, bound to the default instance it is given and adding no
 * behaviour of its own.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder;

public final class ImageElementBuilder extends Builder {
   public ImageElementBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}

package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.y_2;

public final class ImageElementBuilder extends y_2 {
   public ImageElementBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}

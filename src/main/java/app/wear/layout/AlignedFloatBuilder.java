package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.y_2;

public final class AlignedFloatBuilder extends y_2 {
   public AlignedFloatBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}

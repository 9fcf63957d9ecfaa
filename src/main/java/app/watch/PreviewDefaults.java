package app.watch;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holders built from an empty string and from 0, each created once when the class loads.
 */
public abstract class PreviewDefaults {
   public static final MutableStateFlow<String> emptyString;
   public static final MutableStateFlow<Integer> zero;

   static {
      emptyString = StateFlowKt.MutableStateFlow("");
      zero = StateFlowKt.MutableStateFlow(0);
   }
}

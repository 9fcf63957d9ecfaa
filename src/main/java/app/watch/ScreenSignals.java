package app.watch;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Signals to the screen from outside it: the phone's last command, which closes the overlays, and
 * the count of quick launches, which rereads the saved mode. Each is created once when the class loads.
 */
public abstract class ScreenSignals {
   public static final MutableStateFlow<String> phoneCommand;
   public static final MutableStateFlow<Integer> quickLaunchCount;

   static {
      phoneCommand = StateFlowKt.MutableStateFlow("");
      quickLaunchCount = StateFlowKt.MutableStateFlow(0);
   }
}

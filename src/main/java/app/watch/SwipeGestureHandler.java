/*
 * Pointer-input handler that hands the scope, a fixed 0.18F, the stored callback and allowFallback
 * to SwipeGestureKt.detectSwipeGestures.
 */
package app.watch;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class SwipeGestureHandler implements PointerInputEventHandler {
   public final boolean allowFallback;
   public final Function2 callback;

   public SwipeGestureHandler(Function2 callback, boolean allowFallback) {
      this.callback = callback;
      this.allowFallback = allowFallback;
   }

   @Override
   public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
      Object result = SwipeGestureKt.detectSwipeGestures(pointerScope, 0.18F, this.callback, this.allowFallback, continuation);
      // COROUTINE_SUSPENDED is passed straight back so the caller suspends. Any completed result
      // is replaced by Unit.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      } else {
         return kotlin.Unit.INSTANCE;
      }
   }
}

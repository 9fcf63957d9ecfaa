package app.watch;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SwipeGestureHandler implements PointerInputEventHandler {
   public final boolean allowFallback;
   public final B2.e_2 callback;

   public SwipeGestureHandler(B2.e_2 callback, boolean allowFallback) {
      this.callback = callback;
      this.allowFallback = allowFallback;
   }

   @Override
   public final Object invoke(k0.r_2 pointerScope, t2.c_2 continuation) {
      // the width is packed into the upper 32 bits of the size
      float width = (float)(((k0.z_2)pointerScope).A >> 32);
      // The threshold is 18% of the width. For example, a width of 450 gives 81.
      CaptionSeekCoroutine detector = new CaptionSeekCoroutine(width * 0.18F, this.callback, this.allowFallback, null);
      Object result = t.l0_2.c(pointerScope, detector, continuation);
      // The suspension marker is returned unchanged so the caller suspends. Any other result
      // becomes the unit value.
      if (result == u2.a_2.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return p2.w_2.a;
      }
   }
}

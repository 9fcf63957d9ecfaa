/*
 * Three-argument composable body that draws the mode label with WatchScreen.drawModeLabel. It
 * passes a modifier sized from half of screenWidthDp, read from the current Configuration. Unless
 * hideAction is set, it keeps one SpeakerSelectAction of kind 4 over the shared state in a
 * composer slot and passes it as the label's action. With hideAction set, the label gets null.
 */
package app.watch;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.audio.Mode;

public final class HalfWidthPanel implements B2.f {
   public final boolean hideAction;
   public final Mode mode;
   public final G.c0_2 state;

   public HalfWidthPanel(boolean hideAction, Mode mode, G.c0_2 state) {
      this.hideAction = hideAction;
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object d(Object modifierArg, Object composerArg, Object changedArg) {
      S.n_2 modifier = (S.n_2)modifierArg;
      G.r_2 composer = (G.r_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      C2.k_2.e(modifier, "modifier");
      int dirty = changed;
      // dirty gains 4 or 2 only when the caller left bits 1 and 2 clear, so flags the caller
      // already supplied pass through unchanged.
      if ((changed & 6) == 0) {
         byte modifierFlag;
         if (composer.e(modifier)) {
            modifierFlag = 4;
         } else {
            modifierFlag = 2;
         }

         dirty = changed | modifierFlag;
      }

      // Mask 19 keeps bits 0, 1 and 4. The body runs unless they equal 18 (bits 1 and 4) while
      // composer.x() is true, in which case composer.O() is called instead.
      if ((dirty & 19) != 18 || !composer.x()) {
         composer.S(1474554234);
         B2.a_2 onAction;
         if (this.hideAction) {
            onAction = null;
         } else {
            composer.S(5004770);
            Object action = composer.I();
            // The slot reads G.l_2.a until a value is stored, so the action is built on the first
            // pass and the same instance is reused afterwards.
            if (action == G.l_2.a) {
               action = new SpeakerSelectAction(this.state, 4);
               composer.c0(action);
            }

            onAction = (B2.a_2)action;
            composer.o(false);
         }

         composer.o(false);
         // The value passed is screenWidthDp × 0.5. For example, 360 gives 180.0.
         modifier = androidx.compose.foundation.layout.b_2.j(modifier, (float)((Configuration)composer.i(AndroidCompositionLocals_androidKt.a)).screenWidthDp * 0.5F);
         WatchScreen.drawModeLabel(this.mode, modifier, onAction, composer, 0);
      } else {
         composer.O();
      }

      return p2.w_2.a;
   }
}

/*
 * Composable body that calls WatchScreen.drawListeningScreen with the eight values captured at
 * construction. The incoming changed value is only cast to Integer. The flags passed on are always
 * G.b_2.t(196609).
 */
package app.watch;

import app.audio.Mode;

public final class TranscriptScreenContent implements B2.e_2 {
   public final Mode mode;
   public final boolean compact;
   public final B2.c_2 onSelect;
   public final B2.c_2 onToggle;
   public final boolean active;
   public final B2.a_2 onBack;
   public final boolean showOriginal;
   public final String title;

   public TranscriptScreenContent(boolean active, boolean showOriginal, String title, boolean compact, Mode mode, B2.c_2 onSelect, B2.a_2 onBack, B2.c_2 onToggle, int changedFlags) {
      this.active = active;
      this.showOriginal = showOriginal;
      this.title = title;
      this.compact = compact;
      this.mode = mode;
      this.onSelect = onSelect;
      this.onBack = onBack;
      this.onToggle = onToggle;
   }

   @Override
   public final Object e(Object composerArg, Object changedArg) {
      G.r_2 composer = (G.r_2)composerArg;
      ((Integer)changedArg).getClass();
      int changed = G.b_2.t(196609);
      WatchScreen.drawListeningScreen(this.active, this.showOriginal, this.title, this.compact, this.mode, this.onSelect, this.onBack, this.onToggle, composer, changed);
      return p2.w_2.a;
   }
}

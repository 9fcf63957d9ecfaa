/*
 * Three-argument composable body that emits one layout node with a width factor of 0.56 of
 * screenWidthDp, then fills it in order. First comes an animated SpeakerSelectorItems block of
 * kind 2, visible only while isPlaying is true and items is non-empty. Then at most one pill
 * button follows: a prompt button using a remembered context action, or else a play button using
 * onPlay. Node creation, the four node setters and the final close of the node must keep this
 * order.
 */
package app.watch;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public final class PlayPauseControls implements B2.f {
   public final boolean isPlaying;
   public final List items;
   public final B2.a_2 onPlay;
   public final boolean showPrompt;
   public final Context context;
   public final N2.w_2 scope;
   public final boolean isFinal;
   public final y.r_2 listState;
   public final List entries;
   public final G.c0_2 hasError;

   public PlayPauseControls(boolean isPlaying, List items, boolean showPrompt, Context context, boolean isFinal, List entries, B2.a_2 onPlay, N2.w_2 scope, y.r_2 listState, G.c0_2 hasError) {
      this.isPlaying = isPlaying;
      this.items = items;
      this.showPrompt = showPrompt;
      this.context = context;
      this.isFinal = isFinal;
      this.entries = entries;
      this.onPlay = onPlay;
      this.scope = scope;
      this.listState = listState;
      this.hasError = hasError;
   }

   @Override
   public final Object d(Object modifierArg, Object composerArg, Object changedArg) {
      S.n_2 modifier = (S.n_2)modifierArg;
      G.r_2 composer = (G.r_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      C2.k_2.e(modifier, "modifier");
      int dirty = changed;
      // dirty gains 4 or 2 only when the caller left bits 1 and 2 clear, so flags the caller set
      // are kept.
      if ((changed & 6) == 0) {
         byte modifierFlag;
         if (composer.e(modifier)) {
            modifierFlag = 4;
         } else {
            modifierFlag = 2;
         }

         dirty = changed | modifierFlag;
      }

      // The body runs unless bits 0, 1 and 4 of dirty equal 18 while composer.x() is true. In that
      // case composer.O() is called instead.
      if ((dirty & 19) != 18 || !composer.x()) {
         modifier = androidx.compose.foundation.layout.b_2.j(modifier, (float)((Configuration)composer.i(AndroidCompositionLocals_androidKt.a)).screenWidthDp * 0.56F);
         w.q_2 measurePolicy = w.p_2.a(w.h_2.b, composer, 48);
         // Long.hashCode folds the 64-bit value into an int. It is written to the node below only
         // when the node is new or the stored value differs.
         int hashCode = Long.hashCode(composer.S);
         G.p0_2 localMap = composer.k();
         S.n_2 materialized = S.o_2.b(composer, modifier);
         q0.e_2.c.getClass();
         q0.u_2 factory = q0.d_2.b;
         // composer.R_3 decides whether the node is created through factory or an existing one is
         // reused. The same flag later decides whether the hash is rewritten.
         composer.V();
         if (composer.R_3) {
            composer.j(factory);
         } else {
            composer.f0();
         }

         // Measure policy, local map, hash and modifier are applied to the node in this order,
         // after it is created or reused.
         G.b_2.r(q0.d_2.e, composer, measurePolicy);
         G.b_2.r(q0.d_2.d, composer, localMap);
         q0.c_2 setHash = q0.d_2.f;
         if (composer.R_3 || !C2.k_2.a(composer.I(), hashCode)) {
            C2.i_2.u(hashCode, composer, hashCode, setHash);
         }

         G.b_2.r(q0.d_2.c, composer, materialized);
         // The block is shown only while isPlaying is true and items is non-empty. The two specs
         // passed after the visibility flag are built with 140 and 120, and the content is
         // SpeakerSelectorItems of kind 2 over scope, listState and hasError.
         androidx.compose.animation.a_2.c(this.isPlaying && !this.items.isEmpty(), null, q.r_2.a(r.c_2.m(140, null, 6), 2), q.r_2.b(r.c_2.m(120, null, 6), 2), null, O.j_2.d(1669700004, new SpeakerSelectorItems(this.scope, this.listState, this.hasError, 2), composer), composer, 1600518);
         // The three branches exclude each other and are tested in order, so showPrompt wins over
         // the play button even when entries is non-empty.
         if (this.showPrompt) {
            composer.S(-1320030258);
            // The label is a square glyph and a space, followed by the string resource 2131689567
            // read through the composer.
            StringBuilder promptLabel = new StringBuilder("■ ");
            promptLabel.append(androidx.wear.protolayout.protobuf.j0_2.r(2131689567, composer));
            String label = promptLabel.toString();
            long color = WatchScreen.coralColor;
            composer.S(5004770);
            boolean contextChanged = composer.g(this.context);
            Object promptAction = composer.I();
            // The prompt action is a G.x0_2 built with 6 and the context. It is rebuilt when the
            // context check returns true or the slot is still empty.
            if (contextChanged || promptAction == G.l_2.a) {
               promptAction = new G.x0_2(6, this.context);
               composer.c0(promptAction);
            }

            B2.a_2 onPrompt = (B2.a_2)promptAction;
            composer.o(false);
            WatchScreen.drawPillButton(48, color, onPrompt, composer, null, label);
            composer.o(false);
         } else if (!this.isFinal && !this.entries.isEmpty()) {
            composer.S(-1320010966);
            StringBuilder playLabel = new StringBuilder("▶ ");
            playLabel.append(androidx.wear.protolayout.protobuf.j0_2.r(2131689566, composer));
            String label = playLabel.toString();
            WatchScreen.drawPillButton(48, WatchScreen.accentBlueColor, this.onPlay, composer, null, label);
            composer.o(false);
         } else {
            // When no button is drawn, this branch still opens and closes its own keyed group,
            // leaving it empty rather than skipping it.
            composer.S(2029548838);
            composer.o(false);
         }

         // Closes the node begun above. Every group opened inside the branches has already been
         // closed with o(false).
         composer.o(true);
      } else {
         composer.O();
      }

      return p2.w_2.a;
   }
}

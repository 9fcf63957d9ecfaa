package app.watch;

import com.lordevia.android.wear.WatchMainActivity;

/**
 * Three bodies chosen by kind. Kind 0 draws the dialer screen. Kind 1 wraps kind 0 in b2.a_2.G.
 * Any other value only skips.
 */
public final class MainActivityContent implements B2.e_2 {
   public final int kind;
   public final Object activity;

   public MainActivityContent(int kind, Object activity) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object e(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         G.r_2 composer = (G.r_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         WatchMainActivity activity = (WatchMainActivity)this.activity;
         // Skips when the flags mark nothing changed and the composer allows skipping.
         if ((changed & 3) == 2 && composer.x()) {
            composer.O();
         } else {
            composer.S(5004770);
            boolean activityChanged = composer.g(activity);
            Object commandHandler = composer.I();
            G.Y_2 empty = G.l_2.a;
            // Both handlers are keyed on activity, so a new activity instance gets fresh handlers
            // rather than keeping the old one.
            if (activityChanged || commandHandler == empty) {
               commandHandler = new CommandHandlerCoroutine(activity, null);
               composer.c0(commandHandler);
            }

            B2.e_2 onCommand = (B2.e_2)commandHandler;
            composer.o(false);
            composer.S(5004770);
            boolean activityChangedAgain = composer.g(activity);
            Object activityAction = composer.I();
            if (activityChangedAgain || activityAction == empty) {
               activityAction = new androidx.lifecycle.P_2(activity, 1);
               composer.c0(activityAction);
            }

            B2.a_2 onActivityAction = (B2.a_2)activityAction;
            composer.o(false);
            DialerComponents.drawDialerScreen(onCommand, onActivityAction, composer, 0);
         }

         return p2.w_2.a;
      }
      case 1: {
         G.r_2 composer = (G.r_2)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.O();
         } else {
            b2.a_2.G(null, null, null, null, O.j_2.d(823155561, new MainActivityContent(0, (WatchMainActivity)this.activity), composer), composer, 24576);
         }

         return p2.w_2.a;
      }
      default: {
         G.r_2 composer = (G.r_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         // Kinds other than 0 and 1 expect L to return false. When it returns true, throw null
         // raises a NullPointerException.
         if (composer.L(changed & 1, (changed & 3) != 2)) {
            throw null;
         }

         composer.O();
         return p2.w_2.a;
      }
      }
   }
}

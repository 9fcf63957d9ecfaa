/*
 * Root content for WatchMainActivity. The kind 1 instance hands MaterialTheme a remembered lambda
 * whose body is a new kind 0 instance over the same activity object. Kind 0 builds the screen's
 * two callbacks and draws it. activity is typed Object and is cast to WatchMainActivity only in
 * kind 0, so any kind 0 instance must hold that activity.
 */
package app.watch;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.lordevia.android.wear.WatchMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Three bodies chosen by kind. Kind 0 draws the watch screen. Kind 1 wraps kind 0 in MaterialTheme.
 * Any other value only skips.
 */
public final class MainActivityContent implements Function2 {
   public final int kind;
   /**
    * Only kind 0 casts this object. Kind 1 passes it unchanged to the nested kind 0 instance.
    */
   public final Object activity;

   public MainActivityContent(int kind, Object activity) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         WatchMainActivity activity = (WatchMainActivity)this.activity;
         // The body is skipped when the low two bits of changed equal 2 and the composer reports
         // that it may skip.
         if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Each remembered callback sits in its own replace group under the same key. Every
            // startReplaceGroup must be matched by an endReplaceGroup before the next group
            // begins.
            composer.startReplaceGroup(5004770);
            boolean activityChanged = composer.changedInstance(activity);
            Object commandSender = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new SendCommandCoroutine is stored when the activity instance differs from the
            // recorded one or the slot is still empty, so the handler refers to the current
            // activity.
            if (activityChanged || commandSender == empty) {
               commandSender = new SendCommandCoroutine(activity, null);
               composer.updateRememberedValue(commandSender);
            }

            Function2 onCommand = (Function2)commandSender;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean activityChangedAgain = composer.changedInstance(activity);
            Object activityAction = composer.rememberedValue();
            if (activityChangedAgain || activityAction == empty) {
               // The lambda captures activity, calls requestMicPermission on it when invoked, and
               // returns Unit.
               activityAction = (Function0) () -> { activity.requestMicPermission(); return Unit.INSTANCE; };
               composer.updateRememberedValue(activityAction);
            }

            Function0 onActivityAction = (Function0)activityAction;
            composer.endReplaceGroup();
            WatchScreen.drawWatchScreen(onCommand, onActivityAction, composer, 0);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // rememberComposableLambda keeps the lambda wrapping the nested kind 0 body under key
            // 823155561 across recompositions, so MaterialTheme receives a stable content
            // function.
            MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(823155561, true, new MainActivityContent(0, this.activity), composer, 54), composer, 3072, 7);
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         // Kinds other than 0 and 1 expect shouldExecute to return false. When it returns true,
         // throw null raises a NullPointerException.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            throw null;
         }

         // When shouldExecute returns false, the group is skipped and Unit is returned.
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      }
   }
}

/*
 * Two-float callback that takes deltaX and deltaY and turns a swipe into one navigation step. If
 * WatchScreen.isHorizontalSwipe(deltaY, deltaX, 36, 1.3) holds and deltaY is negative, it vibrates
 * and sets showState to true. If that test holds with other deltaY values, it reports to
 * onShowChanged instead. Failing both, it tests isHorizontalSwipe(deltaX, deltaY, 34, 1.3): in
 * TalkMode this calls onClose, and in ListenMode with two or more languages it moves the target
 * language one step. The new mode is stored through SettingsStore and read back into modeState.
 */
package app.watch;

import app.audio.ListenMode;
import app.audio.Mode;
import app.audio.SettingsStore;
import app.audio.TalkMode;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class SwipeNavigationHandler implements B2.e_2 {
   public final G.c0_2 modeState;
   public final Context context;
   public final SettingsStore settings;
   public final List languages;
   public final G.c0_2 showState;
   public final B2.c_2 onShowChanged;
   public final B2.a_2 onClose;
   public final Mode mode;

   public SwipeNavigationHandler(Context context, B2.c_2 onShowChanged, Mode mode, B2.a_2 onClose, List languages, SettingsStore settings, G.c0_2 showState, G.c0_2 modeState) {
      this.context = context;
      this.onShowChanged = onShowChanged;
      this.mode = mode;
      this.onClose = onClose;
      this.languages = languages;
      this.settings = settings;
      this.showState = showState;
      this.modeState = modeState;
   }

   @Override
   public final Object e(Object deltaXArg, Object deltaYArg) {
      float deltaX = (Float)deltaXArg;
      float deltaY = (Float)deltaYArg;
      boolean swiped = WatchScreen.isHorizontalSwipe(deltaY, deltaX, 36.0F, 1.3F);
      Context context = this.context;
      // The same check is repeated in the else branch, so that branch handles swipes that
      // qualified but had deltaY of zero or more.
      if (swiped && deltaY < 0.0F) {
         WatchScreen.vibrate(context, false);
         Boolean show = true;
         this.showState.setValue(show);
      } else {
         Mode mode = this.mode;
         if (WatchScreen.isHorizontalSwipe(deltaY, deltaX, 36.0F, 1.3F)) {
            boolean isTalk = mode instanceof TalkMode;
            // Passes false in TalkMode and true in every other mode.
            this.onShowChanged.f(!isTalk);
         } else if (WatchScreen.isHorizontalSwipe(deltaX, deltaY, 34.0F, 1.3F)) {
            if (mode instanceof TalkMode) {
               this.onClose.a();
            } else if (mode instanceof ListenMode) {
               List languages = this.languages;
               // With zero or one language, the mode stays as it is and there is no vibration.
               if (languages.size() >= 2) {
                  Iterator iterator = languages.iterator();
                  int currentIndex = 0;

                  // Linear search for the first entry that K2.o_2.i0 matches against the current
                  // target. If none matches, currentIndex becomes -1.
                  while(true) {
                     if (!iterator.hasNext()) {
                        currentIndex = -1;
                        break;
                     }

                     if (K2.o_2.i0((String)iterator.next(), ((ListenMode)mode).target)) {
                        break;
                     }

                     ++currentIndex;
                  }

                  byte step;
                  // A negative deltaX moves forward one entry. Zero or a positive deltaX moves
                  // back one.
                  if (deltaX < 0.0F) {
                     step = 1;
                  } else {
                     step = -1;
                  }

                  currentIndex += step;
                  int size = languages.size();
                  // wrap around the language list in both directions
                  int nextIndex = currentIndex % size;
                  // Example with size 3: a target not found (-1) plus step -1 gives -2, then -2 %
                  // 3 = -2, and adding 3 gives 1. Index 2 plus step 1 gives 3 % 3 = 0. A target
                  // not found with step 1 lands on index 0.
                  if (nextIndex < 0) {
                     nextIndex += size;
                  }

                  String language = (String)languages.get(nextIndex);
                  ListenMode listenMode = new ListenMode(language);
                  SettingsStore settings = this.settings;
                  settings.setMode(listenMode);
                  // modeState takes the mode read back from settings, not listenMode itself, so it
                  // holds whatever the store returns.
                  Mode current = settings.getMode();
                  this.modeState.setValue(current);
                  // ContentScaleMode is notified before the vibration, and both use the same
                  // context.
                  ContentScaleMode.onModeChanged(context);
                  WatchScreen.vibrate(context, false);
               }
            }
         }
      }

      return p2.w_2.a;
   }
}

/*
 * On each pass it reads three values from shared state: the Mode in transcriptState, the
 * favouriteLanguages of the WatchLiveSnapshot in snapshotState, and the Speaker in selectedState.
 * It keeps two handlers in composer slots. A WatchEventLambda of kind 1 is rebuilt when any check
 * on repository, transcriptState or context returns true. A SpeakerSelectAction of kind 3 over
 * visibilityState is built only once. Both handlers, the three values and the repository go to
 * WatchScreen.drawLanguagePicker.
 */
package app.watch;

import G.a1_2;

import android.content.Context;

import app.audio.Mode;
import app.audio.SettingsStore;

import com.lordevia.android.shared.WatchLiveSnapshot;

import java.util.List;

/**
 * Content for an AnimatedVisibility scope. It reads the mode, favourite languages and selected
 * speaker, then draws the language picker.
 */
public final class LiveTranscriptContent implements B2.f {
   public final SettingsStore repository;
   public final G.c0_2 transcriptState;
   public final G.c0_2 snapshotState;
   public final G.c0_2 visibilityState;
   public final Context context;
   public final G.c0_2 selectedState;

   public LiveTranscriptContent(SettingsStore repository, G.c0_2 transcriptState, Context context, G.c0_2 snapshotState, G.c0_2 selectedState, G.c0_2 visibilityState) {
      this.repository = repository;
      this.transcriptState = transcriptState;
      this.context = context;
      this.snapshotState = snapshotState;
      this.selectedState = selectedState;
      this.visibilityState = visibilityState;
   }

   @Override
   public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
      q.j_2 scope = (q.j_2)scopeArg;
      G.r_2 composer = (G.r_2)composerArg;
      ((Number)changedArg).intValue();
      C2.k_2.e(scope, "$this$AnimatedVisibility");
      a1_2 transcript = this.transcriptState;
      Mode mode = (Mode)transcript.getValue();
      List favoriteLanguages = ((WatchLiveSnapshot)this.snapshotState.getValue()).favoriteLanguages;
      Speaker speaker = (Speaker)this.selectedState.getValue();
      composer.S(-1746271574);
      boolean repositoryChanged = composer.g(this.repository);
      boolean transcriptChanged = composer.e(transcript);
      boolean contextChanged = composer.g(this.context);
      Object eventHandler = composer.I();
      G.Y_2 empty = G.l_2.a;
      // The single | runs all three checks on every pass instead of stopping at the first true
      // one. The handler is rebuilt if any check is true or the slot is still empty.
      if (repositoryChanged | transcriptChanged | contextChanged || eventHandler == empty) {
         eventHandler = new WatchEventLambda(this.repository, this.context, transcript, 1);
         composer.c0(eventHandler);
      }

      B2.c_2 onEvent = (B2.c_2)eventHandler;
      composer.o(false);
      composer.S(5004770);
      Object selectAction = composer.I();
      // This action depends on no checked input, so it is created only when the slot is empty and
      // then kept for later passes.
      if (selectAction == empty) {
         selectAction = new SpeakerSelectAction(this.visibilityState, 3);
         composer.c0(selectAction);
      }

      B2.a_2 onSelect = (B2.a_2)selectAction;
      composer.o(false);
      // The picker receives the stored handler instances, so it sees the same objects across
      // passes unless the event handler was rebuilt above.
      WatchScreen.drawLanguagePicker(mode, this.repository, favoriteLanguages, onEvent, onSelect, speaker, composer, 24576);
      return p2.w_2.a;
   }
}

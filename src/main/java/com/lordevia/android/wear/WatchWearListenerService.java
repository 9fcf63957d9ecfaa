/*
 * Takes in the phone's live snapshots on /subtitles/snapshot and turns each one into watch-side
 * effects. A snapshot is decoded, checked against the last seq seen so that stale ones are
 * dropped, and then published to WatchLiveDefaults.liveSnapshot. After that it is handed to a
 * WatchStateHandler coroutine and to a complication refresh. Each accepted snapshot is compared
 * with the one it replaces: a new last caption, or the phone going live with its own microphone,
 * vibrates the watch, and the second case also opens WatchMainActivity. The two static fields keep
 * their values across messages.
 */
package com.lordevia.android.wear;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lordevia.android.shared.MicSource;
import app.audio.JsonPrinterConfig;
import app.audio.WatchLiveDefaults;
import app.watch.ComplicationUpdateRunnable;
import app.watch.ComplicationUpdater;
import app.watch.WatchScreen;
import app.watch.WatchStateHandler;
import app.watch.WatchStateHolder;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.lordevia.android.shared.SubtitleTurn;
import com.lordevia.android.shared.WatchLiveSnapshot;

import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.DeserializationStrategy;

/**
 * The watch's intake of the phone's live snapshots, sent on /subtitles/snapshot.
 */
public final class WatchWearListenerService extends WearableListenerService {
    /** Seq of the last snapshot taken in (phone clock ms); 0 until one with a seq arrives. */
    public static long lastSnapshotSeq;
    /** The last translation logged under SubtitlesLag. */
    public static String lastLoggedTranslation;

    @Override
    public void onMessageReceived(MessageEvent incomingMessage) {
        // Messages on any other path are ignored.
        if (Intrinsics.areEqual(incomingMessage.getPath(), "/subtitles/snapshot")) {
            Object parsed;
            try {
                String payloadText = new String(incomingMessage.getData(), Charsets.UTF_8);
                parsed = (WatchLiveSnapshot) JsonPrinterConfig.json.decodeFromString((DeserializationStrategy) WatchLiveSnapshot.Companion.serializer(), payloadText);
            } catch (Throwable error) {
                // A payload that fails to decode becomes a Result.Failure, which turns into null
                // below, so the message is dropped without effect.
                parsed = ResultKt.createFailure(error);
            }
            WatchLiveSnapshot watchLiveSnapshot = (WatchLiveSnapshot) (parsed instanceof Result.Failure ? null : parsed);
            if (watchLiveSnapshot != null) {
                long seq = watchLiveSnapshot.seq;
                // A seq of 0 skips the ordering check and leaves lastSnapshotSeq as it is.
                if (seq != 0) {
                    // Drop snapshots older than the last one seen, unless it is a minute or more older
                    long lastSeq = WatchWearListenerService.lastSnapshotSeq;
                    // For example, with lastSeq 100000, a seq of 95000 (5 s older) is dropped. A
                    // seq of 30000 (70 s older) is taken in and becomes the new lastSeq.
                    if (seq < lastSeq) {
                        if (lastSeq - seq < 60000) {
                            return;
                        }
                        WatchWearListenerService.lastSnapshotSeq = seq;
                    } else {
                        WatchWearListenerService.lastSnapshotSeq = seq;
                    }
                }
                MutableStateFlow snapshotState = WatchLiveDefaults.liveSnapshot;
                // The previous snapshot is read before setValue, so the comparisons below see the
                // old value.
                WatchLiveSnapshot previousSnapshot = (WatchLiveSnapshot) snapshotState.getValue();
                SubtitleTurn subtitleTurn = (SubtitleTurn) CollectionsKt.lastOrNull(watchLiveSnapshot.recentTurns);
                boolean isLive = previousSnapshot.isLive();
                snapshotState.setValue(watchLiveSnapshot);
                // appContext is set before the handler coroutine is launched.
                WatchStateHolder.appContext = getApplicationContext();
                Context applicationContext = getApplicationContext();
                BuildersKt.launch(WatchStateHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WatchStateHandler(watchLiveSnapshot, applicationContext));
                // The flag is true only when liveness or the mic source differs from the previous
                // snapshot.
                ComplicationUpdater.mainHandler.post(new ComplicationUpdateRunnable(getApplicationContext(), !(isLive == watchLiveSnapshot.isLive() && previousSnapshot.micSource == watchLiveSnapshot.micSource)));
                SubtitleTurn latestTurn = (SubtitleTurn) CollectionsKt.lastOrNull(watchLiveSnapshot.recentTurns);
                if (latestTurn != null) {
                    long audioEndMs = latestTurn.audioEndMs;
                    // The lag is logged once for each distinct translation. phoneToWatch subtracts
                    // the phone-clock seq from the watch clock.
                    if (audioEndMs > 0 && !Intrinsics.areEqual(latestTurn.translation, WatchWearListenerService.lastLoggedTranslation)) {
                        WatchWearListenerService.lastLoggedTranslation = latestTurn.translation;
                        long currentTimeMillis = System.currentTimeMillis();
                        Log.i("SubtitlesLag", "watch speechToScreen=" + (currentTimeMillis - audioEndMs) + "ms phoneToWatch=" + (currentTimeMillis - watchLiveSnapshot.seq) + "ms onPhone=" + latestTurn.latencyMs + "ms");
                    }
                }
                // If the last turn's id is not among the previous turns, or there were no previous
                // turns, the watch vibrates and returns. Such a snapshot therefore never reaches
                // the go-live check below.
                if (subtitleTurn != null) {
                    List previousTurns = previousSnapshot.recentTurns;
                    if (previousTurns == null || !previousTurns.isEmpty()) {
                        Iterator it = previousTurns.iterator();
                        do {
                            if (!it.hasNext()) {
                                notifyUser();
                                return;
                            }
                        } while (!Intrinsics.areEqual(((SubtitleTurn) it.next()).turnId, subtitleTurn.turnId));
                    } else {
                        notifyUser();
                        return;
                    }
                }
                // This fires only on the change from not live to live while the phone's microphone
                // is the source.
                if (!isLive && watchLiveSnapshot.isLive() && watchLiveSnapshot.micSource == MicSource.PHONE) {
                    notifyUser();
                    Intent intent = new Intent(this, WatchMainActivity.class);
                    intent.addFlags(805306368);
                    try {
                        startActivity(intent);
                        return;
                    } catch (Throwable error) {
                        ResultKt.createFailure(error);
                        return;
                    }
                }
                return;
            }
            return;
        }
    }

    /** A short vibration (the screen's single pulse) for a new caption or the phone going live. */
    public final void notifyUser() {
        WatchScreen.vibrate(this, false);
    }
}

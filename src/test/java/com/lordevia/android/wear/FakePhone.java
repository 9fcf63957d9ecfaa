package com.lordevia.android.wear;

import com.google.android.gms.wearable.Wearable.PairedDevice;
import com.lordevia.android.shared.WatchCommand;

import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;

import app.audio.JsonPrinterConfig;
import app.audio.SubtitleNodeFinder;
import app.watch.Idle;
import app.watch.WatchStateHolder;

/**
 * Acts as the phone for the tests and the watch app's start example: a reachable node with the
 * subtitles_phone_engine capability that answers START_LISTEN with a live snapshot (watch mic,
 * the command's mode and session key, the given captions), delivered to WatchWearListenerService.
 */
public final class FakePhone {
    private FakePhone() {
    }

    /** No phone, and the watch idle: no node, no cached nodes, no text, no pending 10 s wait, no seq seen. */
    public static void reset() {
        PairedDevice.disconnect();
        SubtitleNodeFinder.INSTANCE.getCache().clear();
        WatchStateHolder.stateFlow.setValue(Idle.INSTANCE);
        WatchStateHolder.textFlow.setValue("");
        // A 10 s wait left by an earlier test would otherwise fire into the next one (same key).
        if (WatchStateHolder.pendingJob != null) {
            WatchStateHolder.pendingJob.cancel(null);
        }
        WatchStateHolder.pendingJob = null;
        WatchWearListenerService.lastSnapshotSeq = 0;
    }

    /** Connects the phone; each caption is {detectedLang, transcript, translation}. */
    public static void connect(String[]... captions) {
        WatchWearListenerService watch = Robolectric.buildService(WatchWearListenerService.class).create().get();
        PairedDevice.connect("phone", "subtitles_phone_engine");
        PairedDevice.answer = sent -> {
            WatchCommand command = command(sent);
            if (command.action.equals("START_LISTEN")) {
                watch.onMessageReceived(PairedDevice.message("/subtitles/snapshot",
                        snapshot("STREAMING", "WATCH", command.mode, command.sessionKey, "", System.currentTimeMillis(), captions)
                                .getBytes(StandardCharsets.UTF_8)));
            }
        };
    }

    /** The command a message to the phone carries. */
    public static WatchCommand command(PairedDevice.Sent sent) {
        return (WatchCommand) JsonPrinterConfig.printerConfig.decodeFromString(WatchCommand.$serializer.INSTANCE, sent.text());
    }

    /** A snapshot as the phone sends it on /subtitles/snapshot. */
    public static String snapshot(String phase, String micSource, String mode, String sessionKey, String refusedKey, long seq, String[]... captions) {
        StringBuilder turns = new StringBuilder();
        for (int i = 0; i < captions.length; i++) {
            turns.append(i == 0 ? "" : ",").append("{\"id\":\"t").append(i).append("\",\"timestampMs\":").append(i + 1)
                    .append(",\"detectedLang\":\"").append(captions[i][0]).append("\",\"transcript\":\"").append(captions[i][1])
                    .append("\",\"translation\":\"").append(captions[i][2]).append("\"}");
        }
        return "{\"phase\":\"" + phase + "\",\"micSource\":\"" + micSource + "\",\"mode\":\"" + mode + "\",\"sessionKey\":\"" + sessionKey
                + "\",\"refusedKey\":\"" + refusedKey + "\",\"seq\":" + seq + ",\"recentTurns\":[" + turns + "]}";
    }
}

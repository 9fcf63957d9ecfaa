package com.lordevia.android.wear;

import com.google.android.gms.wearable.Wearable.PairedDevice;
import com.lordevia.android.shared.WatchCommand;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAudioRecord;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import app.audio.JsonPrinterConfig;
import app.audio.SubtitleNodeFinder;
import app.watch.Idle;
import app.watch.WatchStateHolder;

import kotlinx.coroutines.JobKt;

/**
 * Acts as the phone for the tests and the watch app's start example: a reachable node with the
 * subtitles_phone_engine capability that answers START_LISTEN with a live snapshot (watch mic,
 * the command's mode and session key, the given captions), delivered to WatchWearListenerService,
 * and receives the watch's audio. It also gives the watch a microphone.
 */
public final class FakePhone {
    private FakePhone() {
    }

    /** The watch's microphone, as fast as a real one: 10 ms of 16 kHz PCM16 a read, its bytes counting up. */
    public static final class Microphone implements ShadowAudioRecord.AudioRecordSource {
        public volatile int next;

        @Override
        public int readInByteArray(byte[] audioData, int offset, int size, boolean isBlocking) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return 0;
            }
            int n = Math.min(size, 320);
            for (int i = 0; i < n; i++) {
                audioData[offset + i] = (byte) next++;
            }
            return n;
        }
    }

    public static Microphone microphone;

    /**
     * No phone, and the watch idle: no node, no cached nodes, no text, no recorder or 10 s wait left
     * running, no seq seen, a new microphone.
     */
    public static void reset() {
        PairedDevice.disconnect();
        SubtitleNodeFinder.INSTANCE.getCache().clear();
        WatchStateHolder.stateFlow.setValue(Idle.INSTANCE);
        WatchStateHolder.infoTextFlow.setValue("");
        // A recorder or a 10 s wait left by an earlier test would otherwise act in the next one.
        JobKt.cancelChildren(WatchStateHolder.scope.getCoroutineContext(), null);
        WatchStateHolder.recorder = null;
        WatchWearListenerService.lastSnapshotSeq = 0;
        microphone = new Microphone();
        ShadowAudioRecord.setSource(microphone);
    }

    /** The audio messages the phone received. */
    public static List<PairedDevice.Sent> audio() {
        return PairedDevice.sent.stream().filter(s -> s.path.equals("/subtitles/audio")).collect(Collectors.toList());
    }

    /** The commands the phone received, in order; the watch's audio goes on another path. */
    public static List<WatchCommand> commands() {
        return PairedDevice.sent.stream().filter(s -> s.path.equals("/subtitles/command")).map(FakePhone::command)
                .collect(Collectors.toList());
    }

    /** Connects the phone; each caption is {detectedLang, transcript, translation}. */
    public static void connect(String[]... captions) {
        WatchWearListenerService watch = Robolectric.buildService(WatchWearListenerService.class).create().get();
        PairedDevice.connect("phone", "subtitles_phone_engine");
        PairedDevice.answer = sent -> {
            // Only commands are decoded; the watch's audio is just kept in PairedDevice.sent.
            WatchCommand command = sent.path.equals("/subtitles/command") ? command(sent) : null;
            if (command != null && command.action.equals("START_LISTEN")) {
                watch.onMessageReceived(PairedDevice.message("/subtitles/snapshot",
                        snapshot("STREAMING", "WATCH", command.mode, command.sessionKey, "", System.currentTimeMillis(), captions)
                                .getBytes(StandardCharsets.UTF_8)));
            }
        };
    }

    /** The command a message to the phone carries. */
    public static WatchCommand command(PairedDevice.Sent sent) {
        return (WatchCommand) JsonPrinterConfig.json.decodeFromString(WatchCommand.$serializer.INSTANCE, sent.text());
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

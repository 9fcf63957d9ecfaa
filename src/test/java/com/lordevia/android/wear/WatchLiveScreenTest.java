/*
 * Robolectric tests that drive WatchMainActivity on a round watch screen and check three things:
 * the WatchCommands that reach the phone, the value of WatchStateHolder.stateFlow, and the texts
 * on screen. Before each test, the FakePhone, the shared live snapshot and the stored mode are
 * reset, because all three are process-wide and would otherwise carry over between tests. Input
 * goes through WatchScreenProbe taps and idling, or through direct calls to onKeyDown,
 * onRequestPermissionsResult and onNewIntent. Results are read from FakePhone's recorded commands
 * and audio, from PairedDevice.sent and from the state flow.
 */
package com.lordevia.android.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.KeyEvent;

import com.google.android.gms.wearable.Wearable.PairedDevice;
import com.lordevia.android.shared.WatchCommand;
import com.lordevia.android.shared.WatchLiveSnapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import app.audio.JsonPrinterConfig;
import app.audio.ListenMode;
import app.audio.MicrophoneCaptureTest;
import app.audio.SettingsStore;
import app.audio.TalkMode;
import app.audio.WatchLiveDefaults;
import app.watch.Idle;
import app.watch.Recording;
import app.watch.StartListenCoroutineKt;
import app.watch.Starting;
import app.watch.WatchStateHolder;

/** The screen's side of live: start and stop from the screen and the activity, the watch's audio, permission, launch extras. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w227dp-h227dp-round-watch")
public class WatchLiveScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        FakePhone.reset();
        // Decoding an empty JSON object gives a snapshot made only of its serializer's default
        // values, so no phase or lists set by an earlier test remain.
        WatchLiveDefaults.liveSnapshot.setValue(
                JsonPrinterConfig.json.decodeFromString(WatchLiveSnapshot.$serializer.INSTANCE, "{}"));
        // Every test starts in English listen mode, which the start assertions read back on the
        // wire as "listen:en".
        SettingsStore.from(app).setMode(new ListenMode("en"));
    }

    /** The commands sent, leaving out the sync request the screen sends when it opens. */
    private static List<WatchCommand> commands() {
        // The filter keeps sending order, so the last element is the newest command the test's own
        // actions caused.
        return FakePhone.commands().stream().filter(c -> !c.action.equals("REQUEST_SYNC")).collect(Collectors.toList());
    }

    private static WatchCommand lastSent() {
        List<WatchCommand> commands = commands();
        // Throwing an AssertionError here makes an empty history fail with "nothing sent" rather
        // than an index error.
        if (commands.isEmpty()) {
            throw new AssertionError("nothing sent");
        }
        return commands.get(commands.size() - 1);
    }

    private static void awaitStop() {
        // Polls in real time, because stopping involves the recorder's own thread. The emptiness
        // check comes first so that lastSent cannot throw while nothing has been sent yet.
        WatchScreenProbe.idleUntil(() -> !commands().isEmpty() && lastSent().action.equals("STOP_LISTEN"));
    }

    private static void stem(WatchMainActivity activity) {
        // Only a key-down event is delivered. The 100 ms of looper time afterwards lets the start
        // or stop that the key triggers send its command.
        activity.onKeyDown(KeyEvent.KEYCODE_STEM_1, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_STEM_1));
        WatchScreenProbe.idle(100);
    }

    @Test
    public void startButtonWithMicSendsStartListenAndTheAudioShowsCaptionsAndStopButtonStops() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        FakePhone.connect(new String[]{"ja", "こんにちは", "Hello"});
        // Each message that reaches the phone is stamped with the wall-clock time it arrived, then
        // passed on to the original answer. The map is concurrent because sends can come from the
        // recorder's thread while the test reads it on the main thread.
        Map<PairedDevice.Sent, Long> arrivals = new ConcurrentHashMap<>();
        PairedDevice.Answer phone = PairedDevice.answer;
        PairedDevice.answer = sent -> {
            arrivals.put(sent, System.currentTimeMillis());
            phone.onMessage(sent);
        };
        WatchMainActivity activity = WatchScreenProbe.open(null);
        // Taken before the tap, so this is a lower bound for the first chunk's capture time.
        long tapped = System.currentTimeMillis();
        WatchScreenProbe.tap(activity, "▶");

        WatchCommand start = lastSent();
        assertEquals("START_LISTEN", start.action);
        assertEquals("listen:en", start.mode);
        // The session key is eight characters long; the later STOP_LISTEN must carry the same key.
        assertEquals(8, start.sessionKey.length());
        assertEquals(new Recording(start.sessionKey, new ListenMode("en")), WatchStateHolder.stateFlow.getValue());
        List<String> texts = WatchScreenProbe.texts(activity);
        // The caption in another language than the target carries its flag.
        assertTrue(texts.toString(), texts.contains("🇯🇵 Hello") && texts.contains("■"));

        // The microphone's 200 ms chunks reach the phone in capture order, each after its capture time.
        WatchScreenProbe.idleUntil(() -> FakePhone.audio().size() >= 3);
        // Each chunk is an 8-byte capture timestamp followed by 6400 bytes of audio. Each capture
        // time must lie between the previous bound and the chunk's arrival at the phone.
        long earliest = tapped;
        for (int i = 0; i < 3; i++) {
            PairedDevice.Sent chunk = FakePhone.audio().get(i);
            ByteBuffer message = ByteBuffer.wrap(chunk.data);
            long capturedAt = message.getLong();
            assertEquals(8 + 6400, chunk.data.length);
            assertEquals((byte) (i * 6400), message.get());
            assertTrue(capturedAt >= earliest && capturedAt <= arrivals.get(chunk));
            // The next chunk must be captured at least 150 ms after this one, which allows 50 ms
            // of slack on a 200 ms chunk. For example, a chunk captured at 1000 requires the next
            // one at 1150 or later.
            earliest = capturedAt + 150;
        }

        WatchScreenProbe.tap(activity, "■");
        awaitStop();
        assertEquals(new WatchCommand("STOP_LISTEN", "", start.sessionKey), lastSent());
        assertEquals(Idle.INSTANCE, WatchStateHolder.stateFlow.getValue());
        // The recorder was released before STOP_LISTEN went out: nothing is read or sent after it.
        int read = FakePhone.microphone.next;
        Thread.sleep(100);
        assertEquals(read, FakePhone.microphone.next);
        // The unfiltered list includes audio messages. The last of them going to the command path
        // shows no chunk followed STOP_LISTEN.
        assertEquals("/subtitles/command", PairedDevice.sent.get(PairedDevice.sent.size() - 1).path);
    }

    @Test
    @Config(shadows = MicrophoneCaptureTest.RefusingAudioRecord.class)
    public void aMicrophoneThatCannotStartEndsTheSessionWithItsMessage() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Connects a node without the caption data used in the first test, since only the start
        // and stop flow matters here.
        PairedDevice.connect("phone", "subtitles_phone_engine");
        WatchMainActivity activity = WatchScreenProbe.open(null);
        WatchScreenProbe.tap(activity, "▶");
        // The refusing recorder makes the session end on its own: STOP_LISTEN goes out without a
        // second tap, and the screen shows the recorder's message.
        awaitStop();
        assertEquals(Idle.INSTANCE, WatchStateHolder.stateFlow.getValue());
        assertTrue(WatchScreenProbe.texts(activity).toString(), WatchScreenProbe.texts(activity).contains("The microphone is in use"));
    }

    @Test
    public void stemKeyStartsAndStopsWithMicGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PairedDevice.connect("phone", "subtitles_phone_engine");
        WatchMainActivity activity = WatchScreenProbe.open(null);
        stem(activity);
        WatchCommand start = lastSent();
        assertEquals("START_LISTEN", start.action);
        // Only 100 ms of looper time has passed here, and the state is still Starting, not
        // Recording.
        assertTrue(WatchStateHolder.stateFlow.getValue() instanceof Starting);

        stem(activity);
        awaitStop();
        assertEquals(new WatchCommand("STOP_LISTEN", "", start.sessionKey), lastSent());
        assertEquals(Idle.INSTANCE, WatchStateHolder.stateFlow.getValue());
    }

    @Test
    public void withoutMicTheButtonShowsTheFailureAndSendsNothing() {
        // No RECORD_AUDIO grant, so a tap on the start button must not begin a session.
        PairedDevice.connect("phone", "subtitles_phone_engine");
        WatchMainActivity activity = WatchScreenProbe.open(null);
        WatchScreenProbe.tap(activity, "▶");
        List<String> texts = WatchScreenProbe.texts(activity);
        assertTrue(texts.toString(), texts.contains("Microphone permission needed") && texts.contains("Allow the microphone in Settings"));
        // Only the sync request the screen sends when it opens went out.
        assertFalse(PairedDevice.sent.isEmpty());
        // Every raw message decodes to REQUEST_SYNC, so no START_LISTEN left the watch.
        assertTrue(PairedDevice.sent.stream().allMatch(s -> FakePhone.command(s).action.equals("REQUEST_SYNC")));
        assertEquals(Idle.INSTANCE, WatchStateHolder.stateFlow.getValue());
    }

    @Test
    public void stemKeyAsksForTheMicOnceThenOpensSettingsAndAGrantStartsLive() {
        PairedDevice.connect("phone", "subtitles_phone_engine");
        WatchMainActivity activity = WatchScreenProbe.open(null);
        stem(activity);
        // The first stem press asks the system for the permission and stores mic_asked in the
        // subtitles_watch preferences, which the second press consults.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        assertTrue(activity.getSharedPreferences("subtitles_watch", Context.MODE_PRIVATE).getBoolean("mic_asked", false));

        // Asked before and no rationale to show: denied for good, so the app settings open.
        stem(activity);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // Grants the permission, then hands the earlier request code back as if the system dialog
        // had answered; that answer alone must start live.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        WatchScreenProbe.idle(100);
        assertEquals("START_LISTEN", lastSent().action);
    }

    @Test
    public void launchExtrasActOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PairedDevice.connect("phone", "subtitles_phone_engine");
        Intent quick = new Intent(app, WatchMainActivity.class).putExtra("quickMode", "talk");
        WatchMainActivity activity = WatchScreenProbe.open(quick);
        // The quickMode value "talk" is stored as a TalkMode, and the session starts at once with
        // that mode's wire form.
        assertTrue(SettingsStore.from(app).getMode() instanceof TalkMode);
        assertEquals("START_LISTEN", lastSent().action);
        assertEquals(SettingsStore.from(app).getMode().toWire(), lastSent().mode);
        // The activity removes the extra from the very intent it was given, which is why the same
        // object now lacks it.
        assertFalse(quick.hasExtra("quickMode"));

        Intent stop = new Intent(app, WatchMainActivity.class).putExtra("stopWatch", true);
        activity.onNewIntent(stop);
        awaitStop();
        assertEquals(Idle.INSTANCE, WatchStateHolder.stateFlow.getValue());
        // The command count after the first stop; a repeated stop intent while idle must not add
        // to it.
        int sent = commands().size();
        activity.onNewIntent(stop);
        WatchScreenProbe.idle(100);
        assertEquals(sent, commands().size());

        Intent auto = new Intent(app, WatchMainActivity.class).putExtra("autoStartLive", true);
        activity.onNewIntent(auto);
        WatchScreenProbe.idle(100);
        assertEquals("START_LISTEN", lastSent().action);
        activity.onNewIntent(auto);
        WatchScreenProbe.idle(100);
        // A second auto-start while already live sends nothing, so only the first START_LISTEN is
        // counted.
        assertEquals(sent + 1, commands().size());

        // A quick launch while live leaves the session running.
        activity.onNewIntent(new Intent(app, WatchMainActivity.class).putExtra("quickMode", "listen"));
        WatchScreenProbe.idle(100);
        assertEquals(sent + 1, commands().size());
        // The quick launch neither sends a command nor changes the mode-driven session, which is
        // still in Starting.
        assertTrue(WatchStateHolder.stateFlow.getValue() instanceof Starting);
    }
}

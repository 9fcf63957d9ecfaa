/*
 * Drives the watch side of the phone link under Robolectric. It covers starting a listen session,
 * the 10 s wait for a reply, and how /subtitles/snapshot messages change the stored snapshot, the
 * watch state and the info text. FakePhone stands in for the paired phone and records what the
 * watch sends, while the tests hand snapshots straight to
 * WatchWearListenerService.onMessageReceived. After each step the main looper is idled so posted
 * work runs. Every test starts from FakePhone.reset and an all-default snapshot, because this
 * state lives in static holders.
 */
package com.lordevia.android.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.wearable.Wearable.PairedDevice;
import com.lordevia.android.shared.SubtitleTurn;
import com.lordevia.android.shared.WatchCommand;
import com.lordevia.android.shared.WatchLiveSnapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import com.lordevia.android.shared.MicSource;
import app.audio.JsonPrinterConfig;
import app.audio.ListenMode;
import app.audio.SettingsStore;
import app.audio.WatchLiveDefaults;
import app.watch.Idle;
import app.watch.StartListenCoroutineKt;
import app.watch.Starting;
import app.watch.WatchStateHolder;

/** The watch-phone link: start, stop, the phone's silence and the snapshot intake. */
@RunWith(RobolectricTestRunner.class)
public class WatchLinkTest {
    /**
     * The Robolectric application, used as the context for settings and for starting.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Created anew in reset for each test; it takes the messages the tests feed in.
     */
    private WatchWearListenerService watch;

    @Before
    public void reset() {
        FakePhone.reset();
        // Decoding {} yields the default snapshot with seq 0, so a seq left by an earlier test
        // cannot make this test's snapshots look old.
        WatchLiveDefaults.liveSnapshot.setValue(
                JsonPrinterConfig.json.decodeFromString(WatchLiveSnapshot.$serializer.INSTANCE, "{}"));
        watch = Robolectric.buildService(WatchWearListenerService.class).create().get();
    }

    private Starting start() {
        // The ja mode is stored first, so the next line's getMode builds the Starting from it. The
        // returned Starting lets tests compare the state against it later.
        SettingsStore.from(context).setMode(new ListenMode("ja"));
        Starting starting = new Starting("k1", SettingsStore.from(context).getMode());
        StartListenCoroutineKt.startListening(starting, context);
        idle(Duration.ZERO);
        return starting;
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private void receive(String path, String json) {
        // Delivers a message as the phone would and then runs the work it posts.
        watch.onMessageReceived(PairedDevice.message(path, json.getBytes(StandardCharsets.UTF_8)));
        idle(Duration.ZERO);
    }

    /**
     * The newest command the phone received; throws if the watch sent none.
     */
    private static WatchCommand lastSent() {
        List<WatchCommand> commands = FakePhone.commands();
        return commands.get(commands.size() - 1);
    }

    private static WatchLiveSnapshot snapshot() {
        return (WatchLiveSnapshot) WatchLiveDefaults.liveSnapshot.getValue();
    }

    @Test
    public void withNoPhoneTheStartEndsAsNotConnectedAndTheWaitIsDropped() {
        // With no node connected, the start fails at once: the state is Idle, the text reads Phone
        // not connected, and nothing is sent.
        start();
        assertEquals(Idle.INSTANCE, WatchStateHolder.stateFlow.getValue());
        assertEquals("Phone not connected", WatchStateHolder.infoTextFlow.getValue());
        assertTrue(PairedDevice.sent.isEmpty());

        // Idling past 10 s leaves that text in place, so no reply wait was left running.
        idle(Duration.ofSeconds(11));
        assertEquals("Phone not connected", WatchStateHolder.infoTextFlow.getValue());
    }

    @Test
    public void aSilentPhoneIsNotRespondingAfterTenSecondsAndTheSessionStops() {
        PairedDevice.connect("phone", "subtitles_phone_engine");
        Starting starting = start();
        // At 9 s the state is still the same Starting; one more second brings Phone not
        // responding.
        idle(Duration.ofSeconds(9));
        assertEquals(starting, WatchStateHolder.stateFlow.getValue());

        idle(Duration.ofSeconds(1));
        assertEquals("Phone not responding", WatchStateHolder.infoTextFlow.getValue());
        // STOP_LISTEN goes out once the recorder is released.
        WatchScreenProbe.idleUntil(() -> WatchStateHolder.stateFlow.getValue() == Idle.INSTANCE);
        // The stop carries the session key k1 and an empty mode.
        assertEquals(new WatchCommand("STOP_LISTEN", "", "k1"), lastSent());
        assertEquals(Idle.INSTANCE, WatchStateHolder.stateFlow.getValue());
    }

    @Test
    public void snapshotsAreDecodedStoredAndOlderOnesDropped() {
        // A live phone snapshot with seq 90_000, phase STREAMING and the phone's mic.
        receive("/subtitles/snapshot", FakePhone.snapshot("STREAMING", "PHONE", "talk:en:ja", "p1", "", 90_000));
        // The phone went live with its own mic: the watch screen is opened.
        Intent opened = shadowOf((android.app.Application) context).getNextStartedActivity();
        assertEquals(WatchMainActivity.class.getName(), opened.getComponent().getClassName());
        // The complication is asked to refresh.
        assertTrue(shadowOf((android.app.Application) context).getBroadcastIntents().stream()
                .anyMatch(i -> "android.support.wearable.complications.ACTION_REQUEST_UPDATE_ALL".equals(i.getAction())));

        receive("/subtitles/snapshot", FakePhone.snapshot("STREAMING", "PHONE", "talk:en:ja", "p1", "", 100_000,
                new String[]{"en", "Hello", "こんにちは"}));
        WatchLiveSnapshot stored = snapshot();
        // seq 100_000 is newer than 90_000, so this snapshot replaces the stored one, turns
        // included.
        assertEquals(100_000, stored.seq);
        assertEquals("talk:en:ja", stored.mode);
        assertEquals(MicSource.PHONE, stored.micSource);
        assertEquals("こんにちは", ((SubtitleTurn) ((List<?>) stored.recentTurns).get(0)).translation);

        // Less than a minute older: dropped; a minute or more older: a restarted phone clock, taken.
        receive("/subtitles/snapshot", FakePhone.snapshot("IDLE", "PHONE", "listen:en", "", "", 70_000));
        // 70_000 is 30_000 ms behind 100_000, less than a minute, so it is dropped.
        assertEquals(100_000, snapshot().seq);
        receive("/subtitles/snapshot", FakePhone.snapshot("IDLE", "PHONE", "listen:en", "", "", 30_000));
        // 30_000 is 70_000 ms behind 100_000, more than a minute, so it is taken.
        assertEquals(30_000, snapshot().seq);
        // Undecodable messages and other paths are ignored.
        receive("/subtitles/snapshot", "{\"seq\":");
        receive("/other", FakePhone.snapshot("IDLE", "PHONE", "listen:de", "", "", 0));
        // Neither the cut-off JSON nor the other path changed the stored seq.
        assertEquals(30_000, snapshot().seq);
    }

    @Test
    public void aRefusedKeyShowsItsTextAndEndsTheStart() {
        PairedDevice.connect("phone", "subtitles_phone_engine");
        start();
        // refusedKey k1 matches the started key, so the start ends Idle; with the phone idle, the
        // text becomes Waiting for subtitles….
        receive("/subtitles/snapshot", FakePhone.snapshot("IDLE", "WATCH", "listen:ja", "", "k1", 0));
        assertEquals("Waiting for subtitles…", WatchStateHolder.infoTextFlow.getValue());
        assertEquals(Idle.INSTANCE, WatchStateHolder.stateFlow.getValue());

        start();
        // The same refusal while the phone streams with its own mic gives Live on phone instead.
        receive("/subtitles/snapshot", FakePhone.snapshot("STREAMING", "PHONE", "listen:ja", "p1", "k1", 0));
        assertEquals("Live on phone", WatchStateHolder.infoTextFlow.getValue());
    }

    @Test
    public void theEndOfTheRecordedSessionShowsTheStatusAndAStaleWatchSessionIsStopped() {
        // No captions are given, so the phone answers START_LISTEN with a STREAMING snapshot that
        // has no turns.
        FakePhone.connect();
        start();
        // An IDLE snapshot for the running key k1 ends the session and shows its status. It has no
        // seq, so it decodes with the default.
        receive("/subtitles/snapshot", "{\"phase\":\"IDLE\",\"sessionKey\":\"k1\",\"status\":\"Out of minutes\"}");
        assertEquals("Out of minutes", WatchStateHolder.infoTextFlow.getValue());
        assertEquals(Idle.INSTANCE, WatchStateHolder.stateFlow.getValue());

        // A LISTENING snapshot with the watch's mic but a key the watch is not running, old, makes
        // the watch send STOP_LISTEN for that key.
        receive("/subtitles/snapshot", FakePhone.snapshot("LISTENING", "WATCH", "listen:ja", "old", "", 0));
        assertEquals(new WatchCommand("STOP_LISTEN", "", "old"), lastSent());
    }
}

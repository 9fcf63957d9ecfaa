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

import java.util.List;

import app.audio.JsonPrinterConfig;
import app.audio.ListenMode;
import app.audio.SettingsStore;
import app.audio.TalkMode;
import app.audio.WatchLiveDefaults;
import app.watch.Idle;
import app.watch.RecordingKey;
import app.watch.StartListenCoroutineKt;
import app.watch.StartingKey;
import app.watch.WatchStateHolder;

/** Issue 5, the screen's side: live start and stop from the screen and the activity, permission, launch extras. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w227dp-h227dp-round-watch")
public class WatchLiveScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        FakePhone.reset();
        WatchLiveDefaults.defaultSnapshot.setValue(
                JsonPrinterConfig.printerConfig.decodeFromString(WatchLiveSnapshot.$serializer.INSTANCE, "{}"));
        SettingsStore.from(app).setMode(new ListenMode("en"));
    }

    /** The last command sent, leaving out the sync request the screen sends when it opens. */
    private static WatchCommand lastSent() {
        for (int i = PairedDevice.sent.size() - 1; i >= 0; i--) {
            WatchCommand command = FakePhone.command(PairedDevice.sent.get(i));
            if (!command.action.equals("REQUEST_SYNC")) {
                return command;
            }
        }
        throw new AssertionError("nothing sent");
    }

    private static void stem(WatchMainActivity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_STEM_1, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_STEM_1));
        WatchScreenProbe.idle(100);
    }

    @Test
    public void startButtonWithMicSendsStartListenShowsCaptionsAndStopButtonStops() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        FakePhone.connect(new String[]{"ja", "こんにちは", "Hello"});
        WatchMainActivity activity = WatchScreenProbe.open(null);
        WatchScreenProbe.tap(activity, "▶");

        WatchCommand start = lastSent();
        assertEquals("START_LISTEN", start.action);
        assertEquals("listen:en", start.mode);
        assertEquals(8, start.sessionKey.length());
        assertEquals(new RecordingKey(start.sessionKey, new ListenMode("en")), WatchStateHolder.stateFlow.getValue());
        List<String> texts = WatchScreenProbe.texts(activity);
        // The caption in another language than the target carries its flag.
        assertTrue(texts.toString(), texts.contains("🇯🇵 Hello") && texts.contains("■"));

        WatchScreenProbe.tap(activity, "■");
        assertEquals(new WatchCommand("STOP_LISTEN", "", start.sessionKey), lastSent());
        assertEquals(Idle.INSTANCE, WatchStateHolder.stateFlow.getValue());
    }

    @Test
    public void stemKeyStartsAndStopsWithMicGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PairedDevice.connect("phone", "subtitles_phone_engine");
        WatchMainActivity activity = WatchScreenProbe.open(null);
        stem(activity);
        WatchCommand start = lastSent();
        assertEquals("START_LISTEN", start.action);
        assertTrue(WatchStateHolder.stateFlow.getValue() instanceof StartingKey);

        stem(activity);
        assertEquals(new WatchCommand("STOP_LISTEN", "", start.sessionKey), lastSent());
        assertEquals(Idle.INSTANCE, WatchStateHolder.stateFlow.getValue());
    }

    @Test
    public void withoutMicTheButtonShowsTheFailureAndSendsNothing() {
        PairedDevice.connect("phone", "subtitles_phone_engine");
        WatchMainActivity activity = WatchScreenProbe.open(null);
        WatchScreenProbe.tap(activity, "▶");
        List<String> texts = WatchScreenProbe.texts(activity);
        assertTrue(texts.toString(), texts.contains("Microphone permission needed") && texts.contains("Allow the microphone in Settings"));
        // Only the sync request the screen sends when it opens went out.
        assertFalse(PairedDevice.sent.isEmpty());
        assertTrue(PairedDevice.sent.stream().allMatch(s -> FakePhone.command(s).action.equals("REQUEST_SYNC")));
        assertEquals(Idle.INSTANCE, WatchStateHolder.stateFlow.getValue());
    }

    @Test
    public void stemKeyAsksForTheMicOnceThenOpensSettingsAndAGrantStartsLive() {
        PairedDevice.connect("phone", "subtitles_phone_engine");
        WatchMainActivity activity = WatchScreenProbe.open(null);
        stem(activity);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        assertTrue(activity.getSharedPreferences("subtitles_watch", Context.MODE_PRIVATE).getBoolean("mic_asked", false));

        // Asked before and no rationale to show: denied for good, so the app settings open.
        stem(activity);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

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
        assertTrue(SettingsStore.from(app).getMode() instanceof TalkMode);
        assertEquals("START_LISTEN", lastSent().action);
        assertEquals(SettingsStore.from(app).getMode().toWire(), lastSent().mode);
        assertFalse(quick.hasExtra("quickMode"));

        Intent stop = new Intent(app, WatchMainActivity.class).putExtra("stopWatch", true);
        activity.onNewIntent(stop);
        WatchScreenProbe.idle(100);
        assertEquals("STOP_LISTEN", lastSent().action);
        assertEquals(Idle.INSTANCE, WatchStateHolder.stateFlow.getValue());
        int sent = PairedDevice.sent.size();
        activity.onNewIntent(stop);
        WatchScreenProbe.idle(100);
        assertEquals(sent, PairedDevice.sent.size());

        Intent auto = new Intent(app, WatchMainActivity.class).putExtra("autoStartLive", true);
        activity.onNewIntent(auto);
        WatchScreenProbe.idle(100);
        assertEquals("START_LISTEN", lastSent().action);
        activity.onNewIntent(auto);
        WatchScreenProbe.idle(100);
        assertEquals(sent + 1, PairedDevice.sent.size());
    }
}

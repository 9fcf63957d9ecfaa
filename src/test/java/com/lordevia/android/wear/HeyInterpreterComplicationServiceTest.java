/*
 * Checks which complication data the watch's complication service builds for each watch state and
 * complication type, and when ComplicationUpdater asks the system to refresh it. Each test sets
 * static state and then calls onComplicationRequest or getPreviewData, reading back texts, gauge
 * values, images and tap intents. The static state is the watch state in WatchStateHolder, the
 * stored mode in SettingsStore and the phone's snapshot in WatchLiveDefaults. setUp restores all
 * of it before each test, since otherwise it would carry from one test into the next. Update
 * requests are counted from the broadcasts Robolectric records, and the main looper is idled by
 * hand so that posted and delayed runs happen only when a test says.
 */
package com.lordevia.android.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import androidx.wear.watchface.complications.data.ComplicationData;
import androidx.wear.watchface.complications.data.ComplicationText;
import androidx.wear.watchface.complications.data.ComplicationType;
import androidx.wear.watchface.complications.data.GoalProgressComplicationData;
import androidx.wear.watchface.complications.data.LongTextComplicationData;
import androidx.wear.watchface.complications.data.MonochromaticImageComplicationData;
import androidx.wear.watchface.complications.data.RangedValueComplicationData;
import androidx.wear.watchface.complications.data.ShortTextComplicationData;
import androidx.wear.watchface.complications.data.SmallImageComplicationData;
import androidx.wear.watchface.complications.data.SmallImageType;
import androidx.wear.watchface.complications.datasource.ComplicationRequest;

import com.lordevia.android.shared.MicSource;
import app.audio.LanguageCatalog;
import app.audio.ListenMode;
import app.audio.SettingsStore;
import com.lordevia.android.shared.StreamPhase;
import app.audio.TalkMode;
import app.audio.WatchLiveDefaults;
import app.watch.ComplicationUpdateRunnable;
import app.watch.ComplicationUpdater;
import app.watch.Idle;
import app.watch.Recording;
import app.watch.Starting;
import app.watch.WatchStateHolder;

import com.lordevia.android.shared.SubtitleTurn;
import com.lordevia.android.shared.WatchLiveSnapshot;

import java.time.Duration;
import java.time.Instant;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric simulates resources, PendingIntents, broadcasts and the main looper inside the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class HeyInterpreterComplicationServiceTest {
    /**
     * Read when the class is initialised, so setUp can put back the phone snapshot seen at that
     * point.
     */
    private static final Object IDLE_SNAPSHOT = WatchLiveDefaults.liveSnapshot.getValue();
    /**
     * The content description carried by both the short text and the image types.
     */
    private static final String MIC_DESCRIPTION = "Microphone";

    private Application app;
    private HeyInterpreterComplicationService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        WatchStateHolder.stateFlow.setValue(Idle.INSTANCE);
        // With no stored context, a state change cannot request an update; the listening-change
        // test relies on this until it stores one itself.
        WatchStateHolder.appContext = null;
        WatchLiveDefaults.liveSnapshot.setValue(IDLE_SNAPSHOT);
        // Clearing the last pushed state, its time and any queued run means each test's first push
        // counts as a change, with no 1.5 s gap or held run left over.
        ComplicationUpdater.lastState = null;
        ComplicationUpdater.lastUpdateMillis = 0L;
        ComplicationUpdater.pendingUpdate = null;
        // This en→th mode is what the idle expectations are built from.
        SettingsStore.from(app).setMode(new TalkMode("en", "th"));
        service = Robolectric.buildService(HeyInterpreterComplicationService.class).create().get();
    }

    @Test
    public void idleWatchGetsTheModeLabelsAndEmptyValues() {
        // Short text, ranged value and goal share this compact label: both flags joined by ⇄ with
        // no spaces, whereas the long title puts spaces around it.
        String flags = flag("en") + "⇄" + flag("th");
        ShortTextComplicationData shortText = (ShortTextComplicationData) request(ComplicationType.SHORT_TEXT);
        assertEquals(flags, text(shortText.getText()));
        assertNull(shortText.getTitle());
        assertEquals(MIC_DESCRIPTION, text(shortText.getContentDescription()));
        // The same resource id is expected again for the monochromatic image in assertImages.
        assertEquals(2131165410, shortText.getMonochromaticImage().getImage().getResId());

        LongTextComplicationData longText = (LongTextComplicationData) request(ComplicationType.LONG_TEXT);
        // The long text names both languages, the second written in its own script.
        assertEquals("English · ไทย", text(longText.getText()));
        assertEquals(flag("en") + " ⇄ " + flag("th"), text(longText.getTitle()));

        RangedValueComplicationData ranged = (RangedValueComplicationData) request(ComplicationType.RANGED_VALUE);
        // Idle gives an empty gauge: value 0 on a 0 to 100 range, and a goal target of 100.
        assertEquals(0f, ranged.getValue(), 0f);
        assertEquals(0f, ranged.getMin(), 0f);
        assertEquals(100f, ranged.getMax(), 0f);
        assertEquals(flags, text(ranged.getText()));

        GoalProgressComplicationData goal = (GoalProgressComplicationData) request(ComplicationType.GOAL_PROGRESS);
        assertEquals(0f, goal.getValue(), 0f);
        assertEquals(100f, goal.getTargetValue(), 0f);
        assertEquals(flags, text(goal.getText()));

        assertImages();
    }

    @Test
    public void recordingWatchGetsListeningAndFullValues() {
        // The recording state's mode wins over the stored one.
        WatchStateHolder.setState(new Recording("k1", new TalkMode("de", "ja")));
        String flags = flag("de") + "⇄" + flag("ja");
        // While recording, the text becomes Listening and the flags move into the title.
        ShortTextComplicationData shortText = (ShortTextComplicationData) request(ComplicationType.SHORT_TEXT);
        assertEquals("Listening", text(shortText.getText()));
        assertEquals(flags, text(shortText.getTitle()));

        // No translation yet: the long text falls back to the listening title.
        LongTextComplicationData longText = (LongTextComplicationData) request(ComplicationType.LONG_TEXT);
        assertEquals("Translating…", text(longText.getText()));
        assertEquals("Listening · " + flags, text(longText.getTitle()));

        RangedValueComplicationData ranged = (RangedValueComplicationData) request(ComplicationType.RANGED_VALUE);
        // Recording fills both gauges to 100.
        assertEquals(100f, ranged.getValue(), 0f);
        assertEquals("Listening", text(ranged.getText()));
        GoalProgressComplicationData goal = (GoalProgressComplicationData) request(ComplicationType.GOAL_PROGRESS);
        assertEquals(100f, goal.getValue(), 0f);
        assertEquals("Listening", text(goal.getText()));

        assertImages();
    }

    @Test
    public void longTextShowsTheNewestTranslationKeptToItsEnd() {
        // The watch state is Starting and the snapshot below is IDLE, yet its turns still set the
        // long text.
        WatchStateHolder.setState(new Starting("k1", new ListenMode("en")));
        // The second translation is 40 x's, a space and 59 y's, 100 chars in all. The expected
        // text drops everything up to and including the space, leaving the ellipsis plus 59 y's,
        // 60 chars.
        String tail = "y".repeat(59);
        live(StreamPhase.IDLE, MicSource.WATCH, "listen:en", turn("t1", "hola", "hello"), turn("t2", "x", "x".repeat(40) + " " + tail));
        // Joined, the two turns would pass 64 chars: the newest paragraph is the second, cut after its space.
        assertEquals("…" + tail, text(((LongTextComplicationData) request(ComplicationType.LONG_TEXT)).getText()));
    }

    @Test
    public void phoneListeningWithItsOwnMicCountsAsRecordingInThePhoneMode() {
        // The watch state stays Idle from setUp. The phone listening with its own mic is enough
        // for the data to read as recording, and the title follows the snapshot's listen:ko mode
        // rather than the stored en→th.
        live(StreamPhase.LISTENING, MicSource.PHONE, "listen:ko");
        ShortTextComplicationData shortText = (ShortTextComplicationData) request(ComplicationType.SHORT_TEXT);
        assertEquals("Listening", text(shortText.getText()));
        assertEquals(flag("ko"), text(shortText.getTitle()));
        // Because this counts as recording, the tap only opens the app, as it does in the tap
        // test.
        assertFalse(tapIntent(shortText).hasExtra("autoStartLive"));

        // With the watch's mic the phone's state is not the watch's recording.
        live(StreamPhase.LISTENING, MicSource.WATCH, "listen:ko");
        // Value 0 is the idle gauge, so a snapshot using the watch's mic leaves the complication
        // idle.
        assertEquals(0f, ((RangedValueComplicationData) request(ComplicationType.RANGED_VALUE)).getValue(), 0f);
    }

    @Test
    public void otherTypesGetNoData() {
        // Photo image and no-data requests get null, and so does an empty-type preview.
        assertNull(request(ComplicationType.PHOTO_IMAGE));
        assertNull(request(ComplicationType.NO_DATA));
        assertNull(service.getPreviewData(ComplicationType.EMPTY));
    }

    @Test
    public void previewComesFromTheFixedState() {
        SettingsStore.from(app).setMode(new ListenMode("fr"));
        // Both the stored mode and the state say fr, yet the preview below shows English · ไทย and
        // value 0, so it reads neither of them.
        WatchStateHolder.setState(new Recording("k1", new ListenMode("fr")));
        LongTextComplicationData longText = (LongTextComplicationData) service.getPreviewData(ComplicationType.LONG_TEXT);
        assertEquals("English · ไทย", text(longText.getText()));
        assertEquals(flag("en") + " ⇄ " + flag("th"), text(longText.getTitle()));
        RangedValueComplicationData ranged = (RangedValueComplicationData) service.getPreviewData(ComplicationType.RANGED_VALUE);
        assertEquals(0f, ranged.getValue(), 0f);
    }

    @Test
    public void tapOpensTheWatchAppAndStartsLiveOnlyWhenIdle() {
        ComplicationData idle = request(ComplicationType.MONOCHROMATIC_IMAGE);
        Intent start = tapIntent(idle);
        assertEquals("com.lordevia.android.wear.WatchMainActivity", start.getComponent().getClassName());
        assertTrue(start.getBooleanExtra("autoStartLive", false));
        // Idle taps and recording taps use different request codes, so the system does not match
        // one PendingIntent for the other; extras alone do not tell PendingIntents apart.
        assertEquals(HeyInterpreterComplicationService.REQUEST_START, shadowOf(idle.getTapAction()).getRequestCode());

        WatchStateHolder.setState(new Recording("k1", new TalkMode("en", "th")));
        ComplicationData recording = request(ComplicationType.MONOCHROMATIC_IMAGE);
        Intent open = tapIntent(recording);
        assertEquals("com.lordevia.android.wear.WatchMainActivity", open.getComponent().getClassName());
        assertFalse(open.hasExtra("autoStartLive"));
        assertEquals(HeyInterpreterComplicationService.REQUEST_OPEN, shadowOf(recording.getTapAction()).getRequestCode());
    }

    @Test
    public void listeningStateChangeRequestsAnUpdateOnceAContextIsKnown() {
        // appContext was cleared in setUp, so this state change requests nothing.
        WatchStateHolder.setState(new Starting("k1", new ListenMode("en")));
        idle();
        assertEquals(0, updateRequests());

        // Nothing is listening, so stopListening only stores the context.
        WatchStateHolder.setState(Idle.INSTANCE);
        // stopListening returns false with nothing to stop, but it stores the context for later
        // updates.
        assertFalse(WatchStateHolder.stopListening(app, ""));
        WatchStateHolder.setState(new Starting("k2", new ListenMode("en")));
        idle();
        // From now on a changed state produces exactly one update broadcast.
        assertEquals(1, updateRequests());
        // An equal state changes nothing.
        WatchStateHolder.setState(new Starting("k2", new ListenMode("en")));
        idle();
        assertEquals(1, updateRequests());
        // The pushed state marks Starting as connecting.
        assertEquals(true, ComplicationUpdater.lastState.connecting);
    }

    @Test
    public void modeChangeRequestsAnUpdateAndQueuedRunsWaitForTheGap() {
        SettingsStore.from(app).setMode(new ListenMode("fr"));
        // lastUpdateMillis was reset to 0, so this first push goes out as soon as the looper idles
        // and records fr as lastState.
        ComplicationUpdater.postUpdate(app);
        idle();
        assertEquals(1, updateRequests());
        assertEquals(new ListenMode("fr"), ComplicationUpdater.lastState.mode);

        // Unforced: an unchanged state is not pushed again.
        ComplicationUpdater.mainHandler.post(new ComplicationUpdateRunnable(app, false));
        idle();
        assertEquals(1, updateRequests());
        // A changed state within 1.5 s of the last push waits for the rest of the gap.
        SettingsStore.from(app).setMode(new ListenMode("de"));
        // This run comes right after the first push, inside the 1.5 s gap, so it is held back
        // rather than dropped.
        ComplicationUpdater.mainHandler.post(new ComplicationUpdateRunnable(app, false));
        idle();
        assertEquals(1, updateRequests());
        // Advancing the looper clock by the full 1500 ms releases the held run, which pushes the
        // de mode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(2, updateRequests());
        assertEquals(new ListenMode("de"), ComplicationUpdater.lastState.mode);
    }

    /**
     * Both the idle and recording tests call this, so the image types are checked to look the same
     * in either state.
     */
    private void assertImages() {
        MonochromaticImageComplicationData mono = (MonochromaticImageComplicationData) request(ComplicationType.MONOCHROMATIC_IMAGE);
        assertEquals(2131165410, mono.getMonochromaticImage().getImage().getResId());
        assertEquals(MIC_DESCRIPTION, text(mono.getContentDescription()));
        SmallImageComplicationData small = (SmallImageComplicationData) request(ComplicationType.SMALL_IMAGE);
        // The small image uses a different resource id from the monochromatic one and is typed as
        // an icon.
        assertEquals(2131165409, small.getSmallImage().getImage().getResId());
        assertEquals(SmallImageType.ICON, small.getSmallImage().getType());
    }

    /**
     * Asks for complication id 1 of the given type, not immediate. If the service ever suspended,
     * the call would return the coroutine suspension marker instead and the cast would throw.
     */
    private ComplicationData request(ComplicationType type) {
        // The service builds its data without suspending, so the call returns it at once.
        return (ComplicationData) service.onComplicationRequest(new ComplicationRequest(1, type, false), new Continuation<ComplicationData>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { }
        });
    }

    private String text(ComplicationText t) {
        // Renders the text at Instant.EPOCH with the app's resources; a null text gives null, so
        // absent titles can be asserted.
        return t == null ? null : t.getTextAt(app.getResources(), Instant.EPOCH).toString();
    }

    private static String flag(String code) {
        // Flags are taken from LanguageCatalog, so the expectations follow its data instead of
        // fixed glyphs.
        return LanguageCatalog.forCode(code).flag;
    }

    private static Intent tapIntent(ComplicationData data) {
        PendingIntent tap = data.getTapAction();
        // Robolectric's shadow exposes the Intent saved inside the PendingIntent.
        return shadowOf(tap).getSavedIntent();
    }

    private static SubtitleTurn turn(String id, String transcript, String translation) {
        // Builds a turn with the given id, transcript and translation, with es as the detected
        // language and zeroed timings.
        return new SubtitleTurn(511, id, 1L, "es", transcript, translation, "en", 0L, 0L, 0L);
    }

    private static void live(StreamPhase phase, MicSource mic, String mode, SubtitleTurn... turns) {
        // Replaces the phone's snapshot with the given phase, mic, mode and turns; every other
        // field stays empty, false or zero.
        WatchLiveDefaults.liveSnapshot.setValue(new WatchLiveSnapshot(phase, mic, mode, false,
                Collections.emptyList(), List.of(turns), "", "", "", 0L));
    }

    private static void idle() {
        // Runs everything already due on the main looper without advancing its clock, so delayed
        // runs such as one held for the 1.5 s gap stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts only the update-all broadcasts whose provider component is this service; refresh
     * requests for any other provider are not counted.
     */
    private long updateRequests() {
        ComponentName self = new ComponentName(app, HeyInterpreterComplicationService.class);
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "android.support.wearable.complications.ACTION_REQUEST_UPDATE_ALL".equals(i.getAction()))
                .filter(i -> self.equals(i.getParcelableExtra("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT")))
                .count();
    }
}

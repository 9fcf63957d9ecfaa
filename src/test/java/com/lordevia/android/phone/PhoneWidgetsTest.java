/*
 * Checks the home-screen widgets end to end: the providers' drawing of the stored language pair
 * and live state, redraws on size changes, the stop and swap actions of
 * HeyInterpreterWidgetActionReceiver, and the throttle in WidgetRenderer.refreshAll. These parts
 * share static state (lastRefreshMs, pending, PhoneLiveService.running and mode), so setUp resets
 * it before each test. Drawing can pass through widgetExecutor and then the main looper, which is
 * why most checks follow drain().
 */
package com.lordevia.android.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.audio.LanguageCatalog;
import app.audio.ListenMode;
import app.audio.Mode;
import app.audio.SettingsStore;
import app.audio.TalkMode;

import com.heyinterpreter.app.R;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class PhoneWidgetsTest {
    private Application app;
    private SettingsStore settings;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        settings = SettingsStore.from(app);
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // A lastRefreshMs of 0 also lets unknownOrMissingActionDoesNothing prove that no refresh
        // happened.
        HeyInterpreterWidgetProvider.lastRefreshMs = 0;
        HeyInterpreterWidgetProvider.pending = null;
        PhoneLiveService.running = false;
        PhoneLiveService.mode = null;
    }

    /** One widget of every provider, by kind. */
    private Map<WidgetKind, Integer> addAll() {
        // LinkedHashMap keeps the PROVIDERS order, one id per kind.
        Map<WidgetKind, Integer> ids = new LinkedHashMap<>();
        for (Pair provider : HeyInterpreterWidgetProvider.PROVIDERS) {
            @SuppressWarnings("unchecked")
            Class<HeyInterpreterWidgetProvider> type = (Class<HeyInterpreterWidgetProvider>) provider.getFirst();
            ids.put((WidgetKind) provider.getSecond(), widgets.createWidget(type, R.layout.widget_wide));
        }
        return ids;
    }

    /** Waits for the widget thread and the main looper. */
    private static void drain() throws Exception {
        // Waiting on an empty task's future lets work queued before it finish when the executor
        // runs tasks in submission order; idling the main looper then runs what that work posted
        // back.
        HeyInterpreterWidgetProvider.widgetExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView view(int widgetId, int viewId) {
        return widgets.getViewFor(widgetId).findViewById(viewId);
    }

    private String text(int widgetId, int viewId) {
        return view(widgetId, viewId).getText().toString();
    }

    private static String name(String code) {
        return LanguageCatalog.forCode(code).nativeName;
    }

    private ServiceController<PhoneLiveService> startLive(String action) {
        Intent start = new Intent(app, PhoneLiveService.class).setAction(action);
        // Creates the service and delivers the start intent as its first command, with start id 1.
        return Robolectric.buildService(PhoneLiveService.class, start).create().startCommand(0, 1);
    }

    @Test
    public void everyKindDrawsStoredPairListenLanguageAndLiveState() throws Exception {
        settings.setMode(new TalkMode("en", "ja"));
        Map<WidgetKind, Integer> ids = addAll();
        for (Map.Entry<WidgetKind, Integer> e : ids.entrySet()) {
            int id = e.getValue();
            boolean micro = e.getKey() == WidgetKind.MICRO;
            // MICRO shows upper-case codes and the other kinds show native names; endsWith allows
            // for text before the language, and the kind name is the failure message.
            assertTrue(e.getKey().name(), text(id, R.id.widget_mine).endsWith(micro ? "EN" : name("en")));
            assertTrue(text(id, R.id.widget_partner).endsWith(micro ? "JA" : name("ja")));
            assertEquals(HeyInterpreterWidgetProvider.OWNER_BLUE, view(id, R.id.widget_mine).getCurrentTextColor());
            assertEquals(HeyInterpreterWidgetProvider.PARTNER_MAGENTA, view(id, R.id.widget_partner).getCurrentTextColor());
            // Nothing has started PhoneLiveService, so every kind reads Stopped.
            assertEquals("Stopped", text(id, R.id.widget_status));
        }

        // Listen starts the live service in the stored listen mode: one language, shown live.
        settings.setMode(new ListenMode("fr"));
        startLive(PhoneLiveService.ACTION_LISTEN);
        // The service's state change reaches the widgets only after the executor and the main
        // looper have run.
        drain();
        assertEquals(new ListenMode("fr"), PhoneLiveService.mode);
        for (Map.Entry<WidgetKind, Integer> e : ids.entrySet()) {
            int id = e.getValue();
            assertTrue(text(id, R.id.widget_mine).endsWith(e.getKey() == WidgetKind.MICRO ? "FR" : name("fr")));
            // With one language the partner view is hidden, not emptied.
            assertEquals(View.GONE, view(id, R.id.widget_partner).getVisibility());
            assertEquals("Live", text(id, R.id.widget_status));
        }
    }

    @Test
    public void optionsChangeRedrawsWithTheNewSize() {
        settings.setMode(new TalkMode("en", "ja"));
        int id = widgets.createWidget(HeyInterpreterWidgetProvider.class, R.layout.widget_wide);
        Bundle narrow = new Bundle();
        narrow.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 120);
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(id, narrow);
        // A 120 dp minimum width gives the short code and 300 dp the native name. Both are checked
        // with no drain, so this redraw is visible as soon as updateAppWidgetOptions returns.
        assertTrue(text(id, R.id.widget_mine).endsWith("EN"));
        Bundle wide = new Bundle();
        wide.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 300);
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(id, wide);
        assertTrue(text(id, R.id.widget_mine).endsWith(name("en")));
    }

    @Test
    public void stopStopsTheLiveServiceAndWidgetsShowStopped() throws Exception {
        // The service runs before the widgets exist, so they are first drawn in the live state
        // with the stop button shown.
        ServiceController<PhoneLiveService> live = startLive(PhoneLiveService.ACTION_QUICK);
        Map<WidgetKind, Integer> ids = addAll();
        assertEquals(View.VISIBLE, view(ids.get(WidgetKind.WIDE), R.id.widget_stop).getVisibility());

        new HeyInterpreterWidgetActionReceiver().onReceive(app,
                new Intent(HeyInterpreterWidgetProvider.ACTION_WIDGET_STOP));
        // The receiver's stop request is only recorded by the shadow application.
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(PhoneLiveService.class.getName(), stopped.getComponent().getClassName());
        live.destroy(); // what the system does on stopService
        drain();
        assertFalse(PhoneLiveService.running);
        for (int id : ids.values()) {
            assertEquals("Stopped", text(id, R.id.widget_status));
        }
        // The stop button hides together with the status change.
        assertEquals(View.GONE, view(ids.get(WidgetKind.WIDE), R.id.widget_stop).getVisibility());
    }

    @Test
    public void swapStoresReversedPairTellsLiveServiceAndRedrawsAll() throws Exception {
        settings.setMode(new TalkMode("en", "ja"));
        ServiceController<PhoneLiveService> live = startLive(PhoneLiveService.ACTION_TALK);
        Map<WidgetKind, Integer> ids = addAll();
        drain();
        // Drops the start from startLive, so the next started service is the one the swap sends.
        shadowOf(app).clearStartedServices();

        new HeyInterpreterWidgetActionReceiver().onReceive(app,
                new Intent(HeyInterpreterWidgetProvider.ACTION_WIDGET_SWAP));
        assertEquals(new TalkMode("ja", "en"), settings.getMode());
        Intent told = shadowOf(app).getNextStartedService();
        assertEquals(PhoneLiveService.ACTION_SWAP, told.getAction());
        // Delivers the swap intent to the running service as its second command, which switches
        // its mode to the reversed pair.
        live.withIntent(told).startCommand(0, 2);
        assertEquals(new TalkMode("ja", "en"), PhoneLiveService.mode);
        drain();
        for (Map.Entry<WidgetKind, Integer> e : ids.entrySet()) {
            boolean micro = e.getKey() == WidgetKind.MICRO;
            assertTrue(text(e.getValue(), R.id.widget_mine).endsWith(micro ? "JA" : name("ja")));
            assertTrue(text(e.getValue(), R.id.widget_partner).endsWith(micro ? "EN" : name("en")));
        }

        // A stored listen mode stays the mode; only the stored pair is reversed.
        settings.setMode(new ListenMode("fr"));
        new HeyInterpreterWidgetActionReceiver().onReceive(app,
                new Intent(HeyInterpreterWidgetProvider.ACTION_WIDGET_SWAP));
        assertEquals(new ListenMode("fr"), settings.getMode());
        // The pair stored by the first swap, ja and en, is reversed back to en and ja.
        assertEquals(new TalkMode("en", "ja"), settings.getTalkMode());
    }

    @Test
    public void swapWithTheServiceStoppedDoesNotStartIt() {
        settings.setMode(new TalkMode("en", "ja"));
        new HeyInterpreterWidgetActionReceiver().onReceive(app,
                new Intent(HeyInterpreterWidgetProvider.ACTION_WIDGET_SWAP));
        assertEquals(new TalkMode("ja", "en"), settings.getMode());
        // setUp left PhoneLiveService.running false, so the receiver only stores the reversed
        // pair.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void unknownOrMissingActionDoesNothing() {
        settings.setMode(new TalkMode("en", "ja"));
        // Marked running so that a stray action could have sent a service start or stop for the
        // assertions to catch.
        PhoneLiveService.running = true;
        HeyInterpreterWidgetActionReceiver receiver = new HeyInterpreterWidgetActionReceiver();
        receiver.onReceive(app, new Intent("com.lordevia.android.WIDGET_PAUSE"));
        receiver.onReceive(app, new Intent());
        Mode mode = settings.getMode();
        assertEquals(new TalkMode("en", "ja"), mode);
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(app).getNextStoppedService());
        // Still 0 from setUp, so neither intent triggered a widget refresh.
        assertEquals(0, HeyInterpreterWidgetProvider.lastRefreshMs);
    }

    @Test
    public void refreshAllThrottlesWithinTheWindowUnlessForced() throws Exception {
        settings.setMode(new TalkMode("en", "ja"));
        int id = widgets.createWidget(HeyInterpreterWidgetProvider.class, R.layout.widget_wide);
        // A forced refresh draws en right away and starts the throttle window.
        WidgetRenderer.refreshAll(app, true);
        drain();

        settings.setMode(new TalkMode("de", "ja"));
        WidgetRenderer.refreshAll(app, false);
        // Inside the window a non-forced refresh draws nothing and leaves a deferred Runnable; a
        // second call reuses it instead of queuing another.
        Runnable deferred = HeyInterpreterWidgetProvider.pending;
        assertNotNull(deferred);
        WidgetRenderer.refreshAll(app, false);
        assertSame(deferred, HeyInterpreterWidgetProvider.pending);
        drain();
        // The widgets still show en because the deferred redraw has not run.
        assertTrue(text(id, R.id.widget_mine).endsWith(name("en")));

        // Advancing the main looper by THROTTLE_MS runs the deferred redraw, which clears pending
        // and draws de.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HeyInterpreterWidgetProvider.THROTTLE_MS));
        drain();
        assertNull(HeyInterpreterWidgetProvider.pending);
        assertTrue(text(id, R.id.widget_mine).endsWith(name("de")));

        settings.setMode(new TalkMode("ko", "ja"));
        // Forced refreshes skip the throttle, so ko shows after a plain drain.
        WidgetRenderer.refreshAll(app, true);
        drain();
        assertTrue(text(id, R.id.widget_mine).endsWith(name("ko")));
    }
}

/*
 * Robolectric tests of the idle watch screen: what it shows for the stored mode, the language
 * picker's sections and their order, the mode toggle, swiping to swap a conversation pair, and the
 * long-press menu. Each test opens WatchMainActivity through WatchScreenProbe, then checks
 * SettingsStore.getMode or the texts on screen. The default time zone and the shared live snapshot
 * are process-wide, so the time zone is restored after each test and the snapshot is reset to its
 * starting value; FakePhone is reset before each test.
 */
package com.lordevia.android.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.lordevia.android.shared.MicSource;
import app.audio.ListenMode;
import app.audio.SettingsStore;
import com.lordevia.android.shared.StreamPhase;
import app.audio.TalkMode;
import app.audio.WatchLiveDefaults;

import com.lordevia.android.shared.WatchLiveSnapshot;

import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The watch screen through WatchMainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w227dp-h227dp-round-watch")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SettingsStore settings = SettingsStore.from(context);
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Captured when the class loads, before any test changes the shared snapshot; restore puts it
     * back so later tests see the starting value.
     */
    private static final WatchLiveSnapshot IDLE = (WatchLiveSnapshot) WatchLiveDefaults.liveSnapshot.getValue();

    @Before
    public void reset() {
        FakePhone.reset();
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        WatchLiveDefaults.liveSnapshot.setValue(IDLE);
    }

    private WatchMainActivity open() {
        return WatchScreenProbe.open(null);
    }

    @Test
    public void openingShowsStoredModeStartButtonAndHints() {
        // The stored mode is set before opening, because the screen reads it when it appears.
        settings.setMode(new TalkMode("en", "ja"));
        List<String> texts = WatchScreenProbe.texts(open());
        assertTrue(texts.toString(), texts.contains("Conversation"));
        assertTrue(texts.toString(), texts.contains("English") && texts.contains("Japanese"));
        assertTrue(texts.toString(), texts.contains("▶"));
        assertTrue(texts.toString(), texts.contains("Hold for menu"));
        assertTrue(texts.toString(), texts.contains("Talk") && texts.contains("Listen"));
    }

    @Test
    public void headerOpensPickerWithSectionsAndATapStoresTheChoice() {
        // Storing French and then German makes German current and French a recent choice, which
        // the "Recent" assertion below relies on.
        settings.setMode(new ListenMode("fr"));
        settings.setMode(new ListenMode("de"));
        // The SIM country is set to jp, which should make Japanese head the regional section.
        shadowOf(context.getSystemService(TelephonyManager.class)).setNetworkCountryIso("jp");
        // The single-element list holding "it" is the entry expected right under "Favourites".
        WatchLiveDefaults.liveSnapshot.setValue(new WatchLiveSnapshot(StreamPhase.IDLE, MicSource.WATCH, "listen:en",
                false, Collections.singletonList("it"), Collections.emptyList(), "", "", "", 0L));
        WatchMainActivity activity = open();
        // The header shows the current language, so tapping the text containing "German" opens the
        // picker.
        WatchScreenProbe.tap(activity, "German");
        List<String> picker = WatchScreenProbe.scrolledTexts(activity);
        // Favourites from the phone, recent choices, then the SIM country's languages.
        assertEquals(picker.toString(), picker.indexOf("Favourites") + 1, picker.indexOf(flagged("it", "Italian")));
        assertEquals(picker.toString(), picker.indexOf("Recent") + 1, picker.indexOf(flagged("fr", "French")));
        assertEquals(picker.toString(), picker.indexOf("In your region") + 1, picker.indexOf(flagged("ja", "Japanese")));
        assertTrue(picker.toString(), picker.indexOf("Popular") > picker.indexOf("In your region"));
        assertTrue(picker.toString(), picker.indexOf("All languages") > picker.indexOf("Popular"));

        // Back closes the picker without choosing, and the stored mode stays German until French
        // is tapped below.
        activity.getOnBackPressedDispatcher().onBackPressed();
        WatchScreenProbe.idle(400);
        assertFalse(WatchScreenProbe.texts(activity).contains("All languages"));
        WatchScreenProbe.tap(activity, "German");
        WatchScreenProbe.tap(activity, "French");
        assertEquals(new ListenMode("fr"), settings.getMode());
        List<String> texts = WatchScreenProbe.texts(activity);
        assertFalse(texts.toString(), texts.contains("All languages"));
        assertTrue(texts.toString(), texts.contains(flagged("fr", "French")));
    }

    @Test
    public void regionalSectionFallsBackToTheTimeZone() {
        // No SIM country is set in this test, so the default time zone is the only regional hint
        // and should bring Korean first.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"));
        settings.setMode(new ListenMode("de"));
        WatchMainActivity activity = open();
        WatchScreenProbe.tap(activity, "German");
        List<String> picker = WatchScreenProbe.scrolledTexts(activity);
        assertEquals(picker.toString(), picker.indexOf("In your region") + 1, picker.indexOf(flagged("ko", "Korean")));
    }

    @Test
    public void toggleSwitchesTheStoredMode() {
        settings.setMode(new ListenMode("de"));
        WatchMainActivity activity = open();
        WatchScreenProbe.tap(activity, "Talk");
        assertTrue(settings.getMode() + " " + WatchScreenProbe.lines(activity), settings.getMode() instanceof TalkMode);
        assertTrue(WatchScreenProbe.lines(activity).toString(), WatchScreenProbe.texts(activity).contains("Conversation"));
        WatchScreenProbe.tap(activity, "Listen");
        assertEquals(new ListenMode("de"), settings.getMode());
    }

    @Test
    public void horizontalSwipeSwapsThePairAndVerticalDoesNot() {
        settings.setMode(new TalkMode("en", "ja"));
        WatchMainActivity activity = open();
        int width = WatchScreenProbe.composeView(activity).getWidth();
        // A vertical move of 40% of the width must leave the pair alone; the horizontal one after
        // it must swap source and target.
        WatchScreenProbe.swipe(activity, 0, width * 0.4f);
        assertEquals(new TalkMode("en", "ja"), settings.getMode());
        WatchScreenProbe.swipe(activity, width * 0.4f, 0);
        assertEquals(new TalkMode("ja", "en"), settings.getMode());
    }

    @Test
    public void longPressOpensTheMenuAndBackClosesIt() {
        WatchMainActivity activity = open();
        WatchScreenProbe.longPress(activity);
        List<String> menu = WatchScreenProbe.texts(activity);
        assertTrue(menu.toString(), menu.contains("Language 🇺🇸") && menu.contains("Live") && menu.contains("Close ›"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        WatchScreenProbe.idle(400);
        assertFalse(WatchScreenProbe.texts(activity).contains("Close ›"));
        // Back only closes the menu; the activity itself must keep running.
        assertFalse(activity.isFinishing());
    }

    private static String flagged(String code, String name) {
        // Builds an entry as the screen shows it: the catalog's flag, a space, then the name. For
        // example, flagged("fr", "French") is the French flag followed by " French".
        return app.audio.LanguageCatalog.forCode(code).flag + " " + name;
    }
}

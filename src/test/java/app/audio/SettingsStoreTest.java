/*
 * Checks SettingsStore against the preferences of a Robolectric application: mode and talk pair
 * persist separately, the recent list keeps five distinct codes, and a talk pair never keeps the
 * same language on both sides.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keepsTalkAndListenModesInPreferences() {
        SettingsStore.from(context).setMode(new TalkMode("fr", "de"));
        // Switching to a listen mode leaves the stored talk pair in place.
        SettingsStore.from(context).setMode(new ListenMode("ja"));

        SettingsStore reopened = SettingsStore.from(context);
        assertEquals(new ListenMode("ja"), reopened.getMode());
        assertEquals(new TalkMode("fr", "de"), reopened.getTalkMode());

        reopened.setMode(new TalkMode("fr", "de"));
        assertEquals(new TalkMode("fr", "de"), SettingsStore.from(context).getMode());
        // The mode_talk flag records which kind of mode is current.
        assertTrue(reopened.preferences.getBoolean("mode_talk", false));
    }

    @Test
    public void recentKeepsFiveNewestDistinctLanguages() {
        SettingsStore store = SettingsStore.from(context);
        for (String code : new String[]{"de", "fr", "it", "de", "ko", "pt", "vi"}) {
            store.setMode(new ListenMode(code));
        }
        // The repeated de moves to the front once, and the oldest code, fr, drops off the five.
        assertEquals(Arrays.asList("vi", "pt", "ko", "de", "it"), store.getRecent());

        // A pair counts only its languages that were not in the stored pair.
        store.setMode(new TalkMode("th", "es"));
        store.setMode(new TalkMode("th", "ar"));
        // th is already in the stored pair th/es, so only ar is new. ar goes to the front, th
        // keeps its place, and de drops off.
        assertEquals(Arrays.asList("ar", "th", "vi", "pt", "ko"), store.getRecent());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void talkModeFallsBackToADistinctPartner() {
        SettingsStore store = SettingsStore.from(context);
        // With nothing stored and an en-US locale, the mode defaults to listening in en and the
        // pair to en/es.
        assertEquals(new ListenMode("en"), store.getMode());
        assertEquals(new TalkMode("en", "es"), store.getTalkMode());

        // The same language on both sides is not stored: it swaps against the current pair.
        store.setMode(new TalkMode("es", "es"));
        assertEquals(new TalkMode("es", "en"), store.getTalkMode());

        store.preferences.edit().putString("talk_mine", "zh-TW").putString("talk_partner", "zh-TW").apply();
        // Equal sides written straight into the preferences read back with a different partner,
        // ja.
        assertEquals(new TalkMode("zh-TW", "ja"), store.getTalkMode());
    }
}

package com.lordevia.android.phone;

import android.content.Context;
import android.content.SharedPreferences;

import app.audio.SettingsStore;

/**
 * The phone's settings: the language settings (the same store the watch uses) and where the
 * support inbox keeps its unread flag (inboxPreferences() and inboxUnreadKey(), handed to
 * SupportInbox.update), and the support backend's base URL.
 */
public final class AppSettings {
    public final SettingsStore languages;

    public AppSettings(Context context) {
        this.languages = SettingsStore.from(context);
    }

    /** The preferences the settings live in. */
    public SharedPreferences inboxPreferences() {
        return this.languages.preferences;
    }

    /** The key of the support inbox's unread flag. */
    public String inboxUnreadKey() {
        return "support_unread";
    }

    /** The support backend's base URL, under "support_backend_url"; this machine unless set. */
    public String supportBackendUrl() {
        return this.languages.preferences.getString("support_backend_url", "http://127.0.0.1:8787");
    }
}

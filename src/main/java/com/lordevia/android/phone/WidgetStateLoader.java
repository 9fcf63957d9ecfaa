package com.lordevia.android.phone;

import android.content.Context;

import app.audio.SettingsStore;

/** WidgetState's companion: reads the state from the stored settings and the live service. */
public final class WidgetStateLoader {
    public static WidgetState load(Context context) {
        SettingsStore languages = new AppSettings(context).languages;
        return new WidgetState(languages.getMode(), languages.getTalkMode(), PhoneLiveService.running);
    }
}

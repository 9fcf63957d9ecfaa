package com.lordevia.android.phone;

import android.content.SharedPreferences;

/** The support inbox's unread flag. */
public final class SupportInbox {
    /** Records whether a support reply waits unread (true when one arrives). */
    public static void update(SharedPreferences preferences, String key, boolean unread) {
        preferences.edit().putBoolean(key, unread).apply();
    }
}

/*
 * The phone's live service. The widget buttons start it in talk mode, in listen mode or (quick) in
 * the stored mode; it runs until stopped. Starting and stopping redraw the widgets.
 */
package com.lordevia.android.phone;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.audio.Mode;
import app.audio.SettingsStore;
import app.audio.TalkMode;

public final class PhoneLiveService extends Service {
    public static final String ACTION_TALK = "com.lordevia.android.phone.LIVE_TALK";
    public static final String ACTION_LISTEN = "com.lordevia.android.phone.LIVE_LISTEN";
    public static final String ACTION_QUICK = "com.lordevia.android.phone.LIVE_QUICK";
    public static final String ACTION_SWAP = "com.lordevia.android.phone.LIVE_SWAP";
    public static final LiveServiceLauncher Companion = new LiveServiceLauncher();
    /** Whether the live service runs, and in which mode. */
    public static volatile boolean running;
    public static volatile Mode mode;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SettingsStore languages = new AppSettings(this).languages;
        String action = intent == null ? null : intent.getAction();
        if (ACTION_SWAP.equals(action)) {
            // The swapped pair is already stored; a talk session takes it over.
            if (mode instanceof TalkMode) {
                mode = languages.getTalkMode();
            }
            return START_NOT_STICKY;
        }
        // Talk and listen store that mode first; quick starts in the stored mode.
        if (ACTION_TALK.equals(action)) {
            languages.setMode(languages.getTalkMode());
        } else if (ACTION_LISTEN.equals(action)) {
            languages.setMode(languages.getListenMode());
        }
        mode = languages.getMode();
        running = true;
        WidgetRenderer.refreshAll(this, true);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        running = false;
        mode = null;
        WidgetRenderer.refreshAll(this, true);
        super.onDestroy();
    }
}

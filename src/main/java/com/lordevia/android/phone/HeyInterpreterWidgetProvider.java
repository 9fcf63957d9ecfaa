/*
 * Draws home-screen widgets from a loaded WidgetState snapshot. onUpdate loads it once and renders
 * each given widget id with this provider's kind. onAppWidgetOptionsChanged reloads it and
 * re-renders only the widget whose options changed. Static members shared by all providers hold
 * the broadcast action names, the table pairing each provider class with its kind, a main-thread
 * handler, a single-thread executor and a queue flag.
 */
package com.lordevia.android.phone;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Home-screen widget. The base class draws every widget through {@link WidgetRenderer}; each
 * subclass only reports its layout kind via {@link #getKind$phone}.
 */
public class HeyInterpreterWidgetProvider extends AppWidgetProvider {
    public static final int $stable = 8;
    /**
     * These strings must match the ones the action receiver compares against; changing only one
     * side stops that button from working.
     */
    public static final String ACTION_WIDGET_STOP = "com.lordevia.android.WIDGET_STOP";
    public static final String ACTION_WIDGET_SWAP = "com.lordevia.android.WIDGET_SWAP";
    public static final int OWNER_BLUE = -11564033;
    public static final int PARTNER_MAGENTA = -45149;
    public static final int RC_LISTEN = 6102;
    public static final int RC_OPEN = 6100;
    public static final int RC_QUICK = 6104;
    public static final int RC_STOP = 6106;
    public static final int RC_SWAP = 6105;
    public static final int RC_TALK = 6101;
    private static final String TAG = "HeyWidget";
    public static final long THROTTLE_MS = 1000L;
    private static final int WIDGET_GROUP_CHARS = 80;
    public static long lastRefreshMs;
    public static Runnable pending;
    public static final WidgetRenderer Companion = new WidgetRenderer();
    /** Every widget provider, paired with the kind it draws. */
    public static final List<Pair> PROVIDERS = CollectionsKt.listOf(new Pair[]{
            new Pair(HeyInterpreterWidgetProvider.class, WidgetKind.WIDE),
            new Pair(HeyInterpreterQuickWidgetProvider.class, WidgetKind.PILL),
            new Pair(HeyInterpreterMicroWidgetProvider.class, WidgetKind.MICRO),
            new Pair(HeyInterpreterSquareWidgetProvider.class, WidgetKind.SQUARE),
            new Pair(HeyInterpreterBarWidgetProvider.class, WidgetKind.BAR),
            new Pair(HeyInterpreterLargeWidgetProvider.class, WidgetKind.LARGE)});
    public static final Handler main = new Handler(Looper.getMainLooper());
    /**
     * A single-thread executor runs submitted work one task at a time, in submission order.
     */
    public static final ExecutorService widgetExecutor =
            Executors.newSingleThreadExecutor(HeyInterpreterWidgetProvider::newWidgetThread);
    public static final AtomicBoolean drawQueued = new AtomicBoolean(false);

    /**
     * Makes a daemon thread named HeyWidgetRefresh, so a refresh still running does not keep the
     * JVM from exiting.
     */
    public static Thread newWidgetThread(Runnable runnable) {
        return createWidgetThread(runnable);
    }

    private static final Thread createWidgetThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "HeyWidgetRefresh");
        thread.setDaemon(true);
        return thread;
    }

    /**
     * The base provider draws the WIDE kind, matching its entry in PROVIDERS; each subclass
     * overrides only this method.
     */
    public WidgetKind getKind$phone() {
        return WidgetKind.WIDE;
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int appWidgetId,
            Bundle newOptions) {
        WidgetKind kind = getKind$phone();
        // State is reloaded on every options change, so a resized widget is drawn with current
        // values.
        WidgetState state = WidgetStateLoader.load(context);
        WidgetRenderer.render(context, manager, appWidgetId, kind, state);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        // Loaded once before the loop, so every id in this call is drawn from the same snapshot.
        // An empty id array still loads state but renders nothing.
        WidgetState state = WidgetStateLoader.load(context);
        for (int appWidgetId : appWidgetIds) {
            WidgetKind kind = getKind$phone();
            WidgetRenderer.render(context, manager, appWidgetId, kind, state);
        }
    }
}

/*
 * Picks a layout and a set of controls from the WidgetKind, fills in the language labels and live
 * status, attaches a PendingIntent to each control, and hands the result to AppWidgetManager.
 * refreshAll keeps its coordination state in static fields of HeyInterpreterWidgetProvider:
 * lastRefreshMs and the pending runnable throttle on the main handler, and drawQueued keeps at
 * most one draw waiting on widgetExecutor. That draw loads one WidgetState and renders every
 * widget id of every provider listed in PROVIDERS.
 */
package com.lordevia.android.phone;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.RemoteViews;

import app.audio.Language;
import app.audio.LanguageCatalog;
import app.audio.TalkMode;

import com.heyinterpreter.app.R;

import java.util.Locale;

import kotlin.Pair;

/**
 * The widget provider's companion. render draws one widget; refreshAll redraws every widget of
 * every provider on the provider's single widget thread, at most once per THROTTLE_MS unless
 * forced (the same scheme as the watch's ComplicationUpdater).
 */
public final class WidgetRenderer {
    /**
     * FLAG_UPDATE_CURRENT lets a rebuilt intent replace the extras of a matching PendingIntent.
     * Matching goes by request code and intent, so each control passes its own RC_ constant.
     */
    private static final int FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

    public static void render(Context context, AppWidgetManager manager, int appWidgetId, WidgetKind kind,
            WidgetState state) {
        // Below 180 dp of width (and always on MICRO) languages are shown as codes, else by name.
        int minWidth = manager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        // A minWidth of 0, meaning the option was not reported, counts as wide. For example, WIDE
        // at 150 dp is compact, WIDE at 0 shows names, and MICRO is compact at any width.
        boolean compact = kind == WidgetKind.MICRO || (minWidth > 0 && minWidth < 180);
        int layout;
        // The defaults are the WIDE set. Resulting controls: PILL has only stop, MICRO has none,
        // SQUARE and WIDE have swap, modes and stop, BAR has swap, quick and stop, and LARGE has
        // all four.
        boolean swap = true, modes = false, quick = false, stop = true;
        switch (kind) {
            case PILL: layout = R.layout.widget_pill; swap = false; break;
            case MICRO: layout = R.layout.widget_micro; swap = false; stop = false; break;
            case SQUARE: layout = R.layout.widget_square; modes = true; break;
            case BAR: layout = R.layout.widget_bar; quick = true; break;
            case LARGE: layout = R.layout.widget_large; modes = true; quick = true; break;
            default: layout = R.layout.widget_wide; modes = true; break;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), layout);
        // A talk mode shows the stored pair, mine in blue and the partner in magenta; a listen mode
        // shows its one language.
        boolean talk = state.mode instanceof TalkMode;
        // In a listen mode the partner text is still set but hidden below, and the mine slot shows
        // the mode's target.
        views.setTextViewText(R.id.widget_mine, label(talk ? state.pair.mine : state.mode.getTarget(), compact));
        views.setTextColor(R.id.widget_mine, HeyInterpreterWidgetProvider.OWNER_BLUE);
        views.setTextViewText(R.id.widget_partner, label(state.pair.partner, compact));
        views.setTextColor(R.id.widget_partner, HeyInterpreterWidgetProvider.PARTNER_MAGENTA);
        views.setViewVisibility(R.id.widget_partner, talk ? View.VISIBLE : View.GONE);
        views.setTextViewText(R.id.widget_status, context.getString(state.live ? R.string.widget_live : R.string.widget_stopped));
        // Tapping a PILL anywhere starts a quick session in PhoneLiveService. Every other kind
        // opens PhoneMainActivity.
        views.setOnClickPendingIntent(R.id.widget_root, kind == WidgetKind.PILL
                ? service(context, HeyInterpreterWidgetProvider.RC_QUICK, PhoneLiveService.ACTION_QUICK)
                : PendingIntent.getActivity(context, HeyInterpreterWidgetProvider.RC_OPEN,
                        new Intent(context, PhoneMainActivity.class), FLAGS));
        if (swap) {
            // The swap button is hidden outside talk mode, but its click intent is attached either
            // way.
            views.setViewVisibility(R.id.widget_swap, talk ? View.VISIBLE : View.GONE);
            views.setOnClickPendingIntent(R.id.widget_swap, broadcast(context, HeyInterpreterWidgetProvider.RC_SWAP,
                    HeyInterpreterWidgetProvider.ACTION_WIDGET_SWAP));
        }
        if (modes) {
            views.setOnClickPendingIntent(R.id.widget_talk, service(context, HeyInterpreterWidgetProvider.RC_TALK,
                    PhoneLiveService.ACTION_TALK));
            views.setOnClickPendingIntent(R.id.widget_listen, service(context, HeyInterpreterWidgetProvider.RC_LISTEN,
                    PhoneLiveService.ACTION_LISTEN));
        }
        if (quick) {
            views.setOnClickPendingIntent(R.id.widget_quick, service(context, HeyInterpreterWidgetProvider.RC_QUICK,
                    PhoneLiveService.ACTION_QUICK));
        }
        if (stop) {
            // The stop button shows only while the live service runs.
            views.setViewVisibility(R.id.widget_stop, state.live ? View.VISIBLE : View.GONE);
            views.setOnClickPendingIntent(R.id.widget_stop, broadcast(context, HeyInterpreterWidgetProvider.RC_STOP,
                    HeyInterpreterWidgetProvider.ACTION_WIDGET_STOP));
        }
        // This replaces the widget's whole RemoteViews, so everything it shows must be set on
        // every render.
        manager.updateAppWidget(appWidgetId, views);
    }

    public static void refreshAll(Context context, boolean force) {
        // The application context is kept because both the deferred runnable and the executor task
        // outlive this call.
        Context appCtx = context.getApplicationContext();
        if (!force) {
            // Within THROTTLE_MS of the last refresh one deferred refresh is posted for the end of
            // the window; calls until then are covered by it.
            long delay = HeyInterpreterWidgetProvider.lastRefreshMs + HeyInterpreterWidgetProvider.THROTTLE_MS
                    - SystemClock.elapsedRealtime();
            // With a 1000 ms window, a last refresh at 10000 and now at 10400, the delay is 600,
            // so one forced refresh is posted for 600 ms later. Once the window has passed, the
            // delay is 0 or less and the call falls through to an immediate refresh.
            if (delay > 0) {
                // Only the first call in a window posts. Later calls return without moving the
                // deferred time.
                if (HeyInterpreterWidgetProvider.pending == null) {
                    HeyInterpreterWidgetProvider.pending = () -> {
                        HeyInterpreterWidgetProvider.pending = null;
                        refreshAll(appCtx, true);
                    };
                    HeyInterpreterWidgetProvider.main.postDelayed(HeyInterpreterWidgetProvider.pending, delay);
                }
                return;
            }
        }
        // A forced call makes any deferred refresh redundant, so that refresh is cancelled here.
        Runnable pending = HeyInterpreterWidgetProvider.pending;
        if (pending != null) {
            HeyInterpreterWidgetProvider.main.removeCallbacks(pending);
            HeyInterpreterWidgetProvider.pending = null;
        }
        // The window is measured from the time of the request, not from when the draw finishes.
        HeyInterpreterWidgetProvider.lastRefreshMs = SystemClock.elapsedRealtime();
        // A draw still waiting on the widget thread covers this call too: it loads the state when
        // it runs.
        if (HeyInterpreterWidgetProvider.drawQueued.compareAndSet(false, true)) {
            // The compareAndSet above lets only one draw wait on the executor at a time.
            HeyInterpreterWidgetProvider.widgetExecutor.execute(() -> {
                // The flag is cleared before the state is loaded. A refresh that arrives during
                // the draw therefore queues another draw, which picks up the newer state.
                HeyInterpreterWidgetProvider.drawQueued.set(false);
                AppWidgetManager manager = AppWidgetManager.getInstance(appCtx);
                WidgetState state = WidgetStateLoader.load(appCtx);
                for (Pair provider : HeyInterpreterWidgetProvider.PROVIDERS) {
                    // Each raw PROVIDERS pair holds a provider class first and its WidgetKind
                    // second.
                    ComponentName component = new ComponentName(appCtx, (Class<?>) provider.getFirst());
                    for (int appWidgetId : manager.getAppWidgetIds(component)) {
                        render(appCtx, manager, appWidgetId, (WidgetKind) provider.getSecond(), state);
                    }
                }
            });
        }
    }

    private static String label(String code, boolean compact) {
        Language language = LanguageCatalog.forCode(code);
        // Example: code "zh-TW" in compact form gives the flag, then " ZH-TW". Locale.ROOT keeps
        // the upper-casing the same whatever the device locale is.
        return language.flag + " " + (compact ? code.toUpperCase(Locale.ROOT) : language.nativeName);
    }

    private static PendingIntent service(Context context, int requestCode, String action) {
        // Mode and quick buttons start PhoneLiveService directly, while swap and stop below go to
        // HeyInterpreterWidgetActionReceiver as broadcasts.
        return PendingIntent.getService(context, requestCode,
                new Intent(context, PhoneLiveService.class).setAction(action), FLAGS);
    }

    private static PendingIntent broadcast(Context context, int requestCode, String action) {
        return PendingIntent.getBroadcast(context, requestCode,
                new Intent(context, HeyInterpreterWidgetActionReceiver.class).setAction(action), FLAGS);
    }
}

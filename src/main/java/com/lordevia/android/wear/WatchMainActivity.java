/*
 * Watch entry activity that turns intents, stem key presses and complication taps into
 * live-session actions. handleIntent runs in onCreate and for each new intent, and removes each
 * extra it acts on so the same intent object is not handled twice. Starting live goes through
 * requestMicPermission, which toggles live, asks for RECORD_AUDIO through the launcher registered
 * in the constructor, or opens the app's settings page once the permission looks permanently
 * denied. Leaving the activity stops listening unless the stop comes from a configuration change.
 */
package com.lordevia.android.wear;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function2;

import com.heyinterpreter.app.R;

import app.audio.SettingsStore;
import app.watch.Idle;
import app.watch.MainActivityContent;
import app.watch.ScreenSignals;
import app.watch.WatchScreen;
import app.watch.WatchStateHolder;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class WatchMainActivity extends ComponentActivity {
    public final ActivityResultLauncher<String> micPermissionLauncher;

    public WatchMainActivity() {
        // The launcher must be registered here, at construction, because registering at STARTED or
        // later throws.
        // A grant starts live; a denial leaves the screen as it is.
        micPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> { if (granted) WatchScreen.toggleLive(this); });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent is handled before the content is set. The auto-start branch posts its work,
        // so that work runs later on the main thread.
        handleIntent(getIntent());
        MainActivityContent content = new MainActivityContent(1, this);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-552745098, true, content));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent keeps getIntent on the newest intent, so later reads see the
        // extras handleIntent has removed.
        setIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String quick = intent.getStringExtra(EXTRA_QUICK_MODE);
        if (quick != null) {
            intent.removeExtra(EXTRA_QUICK_MODE);
            SettingsStore store = SettingsStore.from(this);
            // A quick-mode value other than talk or listen changes no mode but still bumps the
            // counter and may start live.
            if ("talk".equals(quick)) {
                store.setMode(store.getTalkMode());
            } else if ("listen".equals(quick)) {
                store.setMode(store.getListenMode());
            }
            MutableStateFlow launches = ScreenSignals.quickLaunchCount;
            // Each quick launch adds one to the shared counter; the flow is untyped, so the value
            // is read as a Number.
            launches.setValue(((Number) launches.getValue()).intValue() + 1);
            // A quick launch starts live; one while live leaves the session running.
            if (WatchStateHolder.readonlyState.getValue() instanceof Idle) {
                requestMicPermission();
            }
        }
        if (intent.getBooleanExtra(EXTRA_STOP_WATCH, false)) {
            intent.removeExtra(EXTRA_STOP_WATCH);
            // The watch vibrates only when stopListening reports true.
            if (WatchStateHolder.stopListening(this, "")) {
                WatchScreen.vibrate(this, true);
            }
        }
        if (intent.getBooleanExtra(EXTRA_AUTO_START_LIVE, false)) {
            intent.removeExtra(EXTRA_AUTO_START_LIVE);
            // Unlike the quick-mode path, this one has no Idle check, and requestMicPermission
            // toggles live whenever the state is not idle.
            getWindow().getDecorView().post(this::requestMicPermission);
        }
    }

    public final void requestMicPermission() {
        // This asks for the mic only when the session state is idle, the mic is not granted
        // and no recorder is running. In every other case it toggles live mode.
        boolean idle = WatchStateHolder.readonlyState.getValue() instanceof Idle;
        boolean micGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        if (idle && !micGranted && WatchStateHolder.recorder == null) {
            SharedPreferences prefs = getSharedPreferences("subtitles_watch", Context.MODE_PRIVATE);
            boolean asked = prefs.getBoolean("mic_asked", false);
            // First call: asked is false, so the request is launched. After one denial the
            // rationale is true, so it asks again. After a lasting denial the rationale is false
            // with asked true, so the settings page opens.
            boolean permanentlyDenied = asked && !shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
            if (permanentlyDenied) {
                try {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Throwable t) {
                    // When the settings page cannot be started, the mic-needed string is shown as
                    // info text instead.
                    String msg = getString(R.string.watch_mic_needed);
                    WatchStateHolder.setInfoText(msg);
                }
            } else {
                // The flag is saved before launching, so later calls can tell a first request from
                // a blocked one.
                prefs.edit().putBoolean("mic_asked", true).apply();
                micPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
            }
        } else {
            WatchScreen.toggleLive(this);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down event counts, so holding a stem key triggers just once; other
        // keys fall through to the default handling.
        if (event != null && event.getRepeatCount() == 0) {
            if (keyCode == KeyEvent.KEYCODE_STEM_1 || keyCode == KeyEvent.KEYCODE_STEM_2 || keyCode == KeyEvent.KEYCODE_STEM_3) {
                requestMicPermission();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A configuration change keeps the session running. The result of stopListening is ignored
        // here, so no vibration follows.
        if (!isChangingConfigurations()) {
            WatchStateHolder.stopListening(this, "");
        }
    }

    /**
     * These keys must match the extras that senders put on the intent; autoStartLive is also
     * written by the complication service.
     */
    private static final String EXTRA_QUICK_MODE = "quickMode";
    private static final String EXTRA_STOP_WATCH = "stopWatch";
    private static final String EXTRA_AUTO_START_LIVE = "autoStartLive";
}

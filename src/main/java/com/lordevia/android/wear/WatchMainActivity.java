package com.lordevia.android.wear;

import contracts.RequestPermissionContract;

import holders.SlotHolder;

import functions.SequenceStep;

import sequences.GeneratedSequence;
import sequences.SingleUseSequence;

import callbacks.PermissionResultCallback;

import flow.StateCell;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.wear.protolayout.protobuf.WatchSupport;

import activity.ActivityRunnable;
import activity.HostActivity;
import activity.ResultRegistry;

import composition.ContentLambda;

import content.ContentDefaults;

import model.ModeStore;

import permissions.PermissionChecks;

import results.ObserverContainer;
import results.RandomSeed;
import results.RegistrationObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import watch.LaunchCoordinator;
import watch.LaunchSignals;
import watch.LiveControls;
import watch.LivePhase;
import watch.PhoneLink;
import watch.WatchContent;

import ui.ComposeContentView;

public final class WatchMainActivity extends HostActivity {
    public final SlotHolder micPermissionLauncher;

    public WatchMainActivity() {
        // The launcher must be registered here, at construction, because registering at STARTED or
        // later throws below.
        RequestPermissionContract contract = new RequestPermissionContract(27);
        PermissionResultCallback callback = new PermissionResultCallback(this);
        ResultRegistry registry = resultRegistry;
        Map requestCodeToKey = registry.requestCodeToKey;
        LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
        // Each registration gets a fresh key from the counter, so keys never repeat within this
        // activity.
        String key = "activity_rq#" + requestCodeCounter.getAndIncrement();
        LinkedHashMap keyToContainers = registry.keyToContainers;
        LifecycleRegistry lifecycle = lifecycleRegistry;
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this
                    + " is attempting to register while current state is " + lifecycle.getCurrentState()
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        // A new key gets the first random request code that is still free
        if (keyToRequestCode.get(key) == null) {
            // Random request codes are drawn until one is found that is not already mapped to a
            // key. The exception fires only if the sequence runs out.
            SequenceStep step = new SequenceStep(1);
            GeneratedSequence codes = new GeneratedSequence(RandomSeed.INSTANCE, step);
            Iterator iterator = new SingleUseSequence(codes).iterator();
            Number number;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                }
                number = (Number) iterator.next();
            } while (requestCodeToKey.containsKey(number.intValue()));
            int requestCode = number.intValue();
            requestCodeToKey.put(requestCode, key);
            keyToRequestCode.put(key, requestCode);
        }
        // One container per key. The observer is tied to the activity lifecycle through it.
        ObserverContainer container = (ObserverContainer) keyToContainers.get(key);
        if (container == null) {
            container = new ObserverContainer(lifecycle);
        }
        RegistrationObserver observer = new RegistrationObserver(registry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        keyToContainers.put(key, container);

        // requestMicPermission reads these fields back as first = registry, second = key and third
        // = contract.
        micPermissionLauncher = new SlotHolder(registry, key, contract, 10);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent();
        // Intent extras are handled before the UI is built.
        handleIntent(getIntent());
        WatchContent content = new WatchContent(1, this);
        ContentLambda composable = new ContentLambda(-552745098, true, content);
        ViewGroup.LayoutParams layoutParams = ContentDefaults.layoutParams;
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeContentView existingCompose = existing instanceof ComposeContentView
                ? (ComposeContentView) existing
                : null;
        // If a compose view is already present, only its content is replaced and nothing new is
        // added to the window.
        if (existingCompose != null) {
            existingCompose.setParentCompositionContext(null);
            existingCompose.setContent(composable);
            return;
        }
        ComposeContentView composeView = new ComposeContentView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        View decorView = getWindow().getDecorView();
        // Owners are tagged onto the decor view only when none is already set, so existing owners
        // are not overwritten.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(2131296475, this);
        }
        // Look up a view model store owner anywhere up the view tree
        ViewModelStoreOwner storeOwner = null;
        // Walks from the decor view up through its parents, stopping at the first view that has a
        // store owner tag.
        View view = decorView;
        while (view != null) {
            Object tag = view.getTag(2131296478);
            ViewModelStoreOwner candidate = tag instanceof ViewModelStoreOwner
                    ? (ViewModelStoreOwner) tag
                    : null;
            if (candidate != null) {
                storeOwner = candidate;
                break;
            }
            ViewParent parent = WatchSupport.parentOf(view);
            view = parent instanceof View ? (View) parent : null;
        }
        if (storeOwner == null) {
            decorView.setTag(2131296478, this);
        }
        if (WatchSupport.savedStateOwnerOf(decorView) == null) {
            decorView.setTag(2131296477, this);
        }
        setContentView(composeView, layoutParams);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent keeps getIntent() in step with the newest launch.
        setIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String quick = intent.getStringExtra(EXTRA_QUICK_MODE);
        if (quick != null) {
            // Each extra is removed once handled, so a kept or re-read intent does not trigger the
            // same action twice.
            intent.removeExtra(EXTRA_QUICK_MODE);
            ModeStore store = WatchSupport.settings(this);
            // An unknown quickMode value leaves the mode unchanged but is still counted and still
            // starts the launch.
            if ("talk".equals(quick)) {
                store.setMode(store.talkMode());
            } else if ("listen".equals(quick)) {
                store.setMode(store.listenMode());
            }
            StateCell launches = LaunchSignals.quickLaunchCount;
            launches.update(null, ((Number) launches.getValue()).intValue() + 1);
            LaunchCoordinator.start(this);
        }
        if (intent.getBooleanExtra(EXTRA_STOP_WATCH, false)) {
            intent.removeExtra(EXTRA_STOP_WATCH);
            // Live mode is finished only when disconnect reports true.
            if (PhoneLink.disconnect(this, "")) {
                LiveControls.finishLive(this, true);
            }
        }
        if (intent.getBooleanExtra(EXTRA_AUTO_START_LIVE, false)) {
            intent.removeExtra(EXTRA_AUTO_START_LIVE);
            // Posted to the decor view's queue, so it runs after the current callback returns.
            getWindow().getDecorView().post(new ActivityRunnable(this, 2));
        }
    }

    public final void requestMicPermission() {
        // This asks for the mic only when the session phase is LivePhase, the mic is not granted
        // and nothing is pending. In every other case it toggles live mode.
        boolean phoneReachable = PhoneLink.session.phase.getValue() instanceof LivePhase;
        boolean micGranted = PermissionChecks.check(this) == PackageManager.PERMISSION_GRANTED;
        if (phoneReachable && !micGranted && !PhoneLink.isPending()) {
            SharedPreferences prefs = getSharedPreferences("subtitles_watch", Context.MODE_PRIVATE);
            boolean asked = prefs.getBoolean("mic_asked", false);
            // Before the first request, the rationale check is also false. The mic_asked flag
            // separates "never asked" from "denied for good", which sends the user to the app
            // settings screen.
            boolean permanentlyDenied = asked && !shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
            if (permanentlyDenied) {
                try {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Throwable t) {
                    String msg = getString(2131689578);
                    PhoneLink.showMessage(msg);
                }
            } else {
                // The flag is written before launching, so the next call can detect a permanent
                // denial.
                prefs.edit().putBoolean("mic_asked", true).apply();
                SlotHolder launcher = micPermissionLauncher;
                ResultRegistry registry = (ResultRegistry) launcher.first;
                String key = (String) launcher.second;
                Map keyToRequest = registry.keyToRequestCode;
                ArrayList pendingKeys = registry.launchedKeys;
                Object rc_obj = keyToRequest.get(key);
                RequestPermissionContract contract = (RequestPermissionContract) launcher.third;
                if (rc_obj == null) {
                    throw new IllegalStateException((("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + Manifest.permission.RECORD_AUDIO) + ". You must ensure the ActivityResultLauncher is registered before calling launch()."));
                }
                int rc = ((Number) rc_obj).intValue();
                // The key is marked as launched first and unmarked if launch throws, so a failed
                // launch does not stay pending.
                pendingKeys.add(key);
                try {
                    registry.launch(rc, contract);
                } catch (Exception e2) {
                    pendingKeys.remove(key);
                    throw e2;
                }
            }
        } else {
            LiveControls.toggleLive(this);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means a held stem button acts only once. Stem presses are consumed
        // here.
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
        // The phone link is dropped on a real stop but kept across configuration changes.
        if (!isChangingConfigurations()) {
            PhoneLink.disconnect(this, "");
        }
    }

    private static final String EXTRA_QUICK_MODE = "quickMode";
    private static final String EXTRA_STOP_WATCH = "stopWatch";
    private static final String EXTRA_AUTO_START_LIVE = "autoStartLive";
}

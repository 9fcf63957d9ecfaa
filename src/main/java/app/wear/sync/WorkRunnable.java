/*
 * Runs one of several small jobs, chosen by kind, so that one Runnable type can be posted to
 * handlers and dispatchers for many purposes. Each kind casts payload and target to the types it
 * needs, so the constructor arguments must match the kind, and the two constructors take them in
 * opposite orders. Kinds 2 and 3 share state on a ServiceConnector. When sign-in is required, the
 * connection result and the sign-in result can arrive in either order, and the service is
 * connected only after both the connected flag and an account accessor are set. Kind 1 reuses this
 * object, replacing payload with each next task.
 */
package app.wear.sync;

import accounts.AccountAccessorProxy;
import accounts.AccountAccessorStub;
import accounts.AccountResolution;
import accounts.IAccountAccessor;
import accounts.Precondition;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.view.View;

import api.ApiClient;

import apiclient.ApiConnection;
import apiclient.ServiceConnector;
import apiclient.SignInHelper;

import com.lordevia.android.shared.MicSource;
import app.audio.JsonPrinterConfig;
import app.audio.WatchLiveDefaults;

import app.parcel.DataHolderWrapper;
import app.parcel.IncomingMessage;
import app.parcel.ListenerClient;

import app.watch.ComplicationUpdateRunnable;
import app.watch.ComplicationUpdater;
import app.watch.ScreenSignals;
import app.watch.WatchStateHandler;
import app.watch.WatchStateHolder;

import async.CoroutineHelpers;
import async.Dispatcher;
import async.PendingContinuation;

import checks.Checks;

import collections.ListExtensions;

import com.google.android.gms.common.data.DataHolder;
import com.lordevia.android.shared.SubtitleTurn;
import com.lordevia.android.shared.WatchLiveSnapshot;
import com.lordevia.android.wear.WatchMainActivity;
import com.lordevia.android.wear.WatchWearListenerService;

import connection.ConnectionStatus;

import context.EmptyContext;

import flow.MutableState;

import fontload.FontLoadTask;

import fonts.TypefaceCallback;

import function.ValueConsumer;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import json.JsonPrinter;

import kotlinx.serialization.KSerializer;

import listener.ServiceCallbacks;

import pending.PendingResult;

import result.Failure;
import result.ResultFactory;

import scheduling.BoundedDispatcher;
import scheduling.TaskScope;

import signin.SignInResult;

import tasks.CompletionListenerHolder;

import text.CharsetDefaults;

import widgets.MenuPresenter;
import widgets.PopupHelper;
import widgets.TextHelper;

public final class WorkRunnable implements Runnable {
    /**
     * Not final because kind 1 moves it to the next queued task while draining.
     */
    public Object payload;
    public final Object target;
    public final int kind;

    public WorkRunnable(int kind, Object target, Object payload, boolean targetFirst) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public WorkRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IAccountAccessor iAccountAccessor;
        switch (this.kind) {
            // Kind 0 resumes the continuation on the handler dispatcher given as target.
            case 0:
                ((PendingContinuation) this.payload).resumeOn((HandlerDispatcher) this.target);
                return;
            case 1:
                // Kind 1 drains a BoundedDispatcher's queue on the current thread, starting with
                // payload.
                BoundedDispatcher boundedDispatcher = (BoundedDispatcher) this.target;
                Dispatcher dispatcher = boundedDispatcher.dispatcher;
                int count = 0;
                // Run queued tasks in place, yielding back to the dispatcher after 16 if it wants to dispatch
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        // A failing task is reported to the coroutine exception handler with an
                        // empty context and the loop goes on, so one exception does not drop the
                        // rest of the queue.
                        CoroutineHelpers.handleException(th, EmptyContext.INSTANCE);
                    }
                    Runnable next = boundedDispatcher.nextTask();
                    if (next == null) {
                        return;
                    }
                    // Keeping the next task in payload lets this same object be re-dispatched and
                    // resume where it stopped.
                    this.payload = next;
                    count++;
                    // The count rises after each fetch, so with a long queue and a busy dispatcher
                    // 16 tasks run here, the 17th is handed on in payload, and the next run counts
                    // from 0 again.
                    if (count >= 16 && dispatcher.isDispatchNeeded(boundedDispatcher)) {
                        dispatcher.dispatch(boundedDispatcher, this);
                        return;
                    }
                }
            case 2:
                // Kind 2 handles the result of connecting the client behind the connector's api
                // key.
                ConnectionStatus connectionStatus = (ConnectionStatus) this.payload;
                ServiceConnector serviceConnector = (ServiceConnector) this.target;
                ApiClient apiClient = serviceConnector.client;
                ApiConnection apiConnection = (ApiConnection) serviceConnector.manager.connections.get(serviceConnector.apiKey);
                // If no connection is registered for the key, the result is ignored.
                if (apiConnection != null) {
                    // Only status code 0 takes the success path; any other status goes to
                    // onConnectionFailed.
                    if (connectionStatus.statusCode == 0) {
                        serviceConnector.connected = true;
                        // A client that needs sign-in waits for the account accessor that kind 3
                        // stores; whichever of the two arrives second makes the connectService
                        // call.
                        if (apiClient.requiresSignIn()) {
                            if (serviceConnector.connected && (iAccountAccessor = serviceConnector.accountAccessor) != null) {
                                apiClient.connectService(iAccountAccessor, serviceConnector.scopes);
                                return;
                            }
                            return;
                        }
                        try {
                            // Without sign-in the service is connected at once, with no accessor
                            // and the client's default scopes.
                            apiClient.connectService(null, apiClient.defaultScopes());
                            return;
                        } catch (SecurityException e) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                            apiClient.disconnect("Failed to get service from broker.");
                            apiConnection.onConnectionFailed(new ConnectionStatus(10), null);
                            return;
                        }
                    }
                    apiConnection.onConnectionFailed(connectionStatus, null);
                    return;
                }
                return;
            case 3:
                // Kind 3 applies a sign-in result to the connector, then disconnects the sign-in
                // client on every path.
                SignInHelper signInHelper = (SignInHelper) this.target;
                SignInResult signInResult = (SignInResult) this.payload;
                ConnectionStatus signInStatus = signInResult.status;
                if (signInStatus.statusCode == 0) {
                    AccountResolution resolution = signInResult.resolution;
                    Precondition.checkNotNull(resolution);
                    ConnectionStatus resolutionStatus = resolution.status;
                    // Sign-in success is not enough: a non-zero account-resolution status is
                    // treated as failure.
                    if (resolutionStatus.statusCode != 0) {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(resolutionStatus)), new Exception());
                        signInHelper.connector.onFailure(resolutionStatus);
                        signInHelper.signInClient.disconnect();
                        return;
                    }
                    ServiceConnector connector = signInHelper.connector;
                    IBinder iBinder = resolution.accountBinder;
                    if (iBinder == null) {
                        iAccountAccessor = null;
                    } else {
                        int stubCode = AccountAccessorStub.code;
                        // A binder in the same process returns its local IAccountAccessor;
                        // otherwise calls go through a proxy over the binder.
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (queryLocalInterface instanceof IAccountAccessor) {
                            iAccountAccessor = (IAccountAccessor) queryLocalInterface;
                        } else {
                            iAccountAccessor = new AccountAccessorProxy(iBinder);
                        }
                    }
                    Set set = signInHelper.scopes;
                    // Throws NullPointerException if there is no connector, before any state is
                    // changed.
                    connector.getClass();
                    // Storing accessor and scopes lets a later kind 2 success connect; if the
                    // connection already succeeded, it connects now.
                    if (iAccountAccessor != null && set != null) {
                        connector.accountAccessor = iAccountAccessor;
                        connector.scopes = set;
                        if (connector.connected) {
                            connector.client.connectService(iAccountAccessor, set);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // A missing accessor or a missing scope set is reported as failure with
                        // status 4.
                        connector.onFailure(new ConnectionStatus(4));
                    }
                    signInHelper.signInClient.disconnect();
                    return;
                }
                signInHelper.connector.onFailure(signInStatus);
                signInHelper.signInClient.disconnect();
                return;
            case 4:
                // Kind 4 hands the loaded typeface to the font task's callback, if one is set.
                FontLoadTask fontLoadTask = (FontLoadTask) this.payload;
                Typeface typeface = (Typeface) this.target;
                TypefaceCallback typefaceCallback = (TypefaceCallback) fontLoadTask.callback;
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceReady(typeface);
                    return;
                }
                return;
            // Kind 5 passes target to the consumer held in payload.
            case 5:
                ((ValueConsumer) this.payload).accept(this.target);
                return;
            case 6:
                // Kind 6 calls the completion listener while holding the holder's lock, so the
                // call is serialized with any other code synchronized on that lock.
                synchronized (((CompletionListenerHolder) this.target).lock) {
                    ((CompletionListenerHolder) this.target).listener.onComplete((PendingResult) this.payload);
                }
                return;
            case 7:
                // Kind 7 registers the service and then its listener with the listener client.
                ServiceCallbacks serviceCallbacks = (ServiceCallbacks) this.target;
                ListenerClient listenerClient = (ListenerClient) this.payload;
                listenerClient.register(serviceCallbacks.service);
                WatchWearListenerService watchWearListenerService = serviceCallbacks.service;
                listenerClient.register(watchWearListenerService.listener);
                return;
            case 8:
                // Kind 8 touches the callbacks' service and closes the data holder whether or not
                // that throws.
                DataHolder dataHolder = ((DataHolderWrapper) this.target).dataHolder;
                int holderStatus = dataHolder.h;
                ServiceCallbacks holderCallbacks = (ServiceCallbacks) this.payload;
                try {
                    holderCallbacks.service.getClass();
                } catch (Throwable th2) {
                    // If the body throws, a failure while closing is attached as suppressed, so
                    // the original throwable is the one rethrown.
                    if (dataHolder != null) {
                        try {
                            dataHolder.close();
                        } catch (Throwable th3) {
                            th2.addSuppressed(th3);
                        }
                    }
                    throw th2;
                }
                if (dataHolder != null) {
                    dataHolder.close();
                }
                return;
            case 9:
                // Kind 9 does the same work with a bare DataHolder payload and closes it in a
                // finally block.
                DataHolder dataHolder2 = (DataHolder) this.payload;
                int holderStatus2 = dataHolder2.h;
                try {
                    ((ServiceCallbacks) this.target).service.getClass();
                } finally {
                    if (dataHolder2 != null) {
                        dataHolder2.close();
                    }
                }
                return;
            case 10:
                // The snapshot handler moved to WatchWearListenerService.onMessageReceived.
                return;
            case 11:
                // Kind 11 opens the overflow popup for a menu presenter if its menu view is still
                // attached.
                PopupHelper popupHelper = (PopupHelper) this.payload;
                MenuPresenter menuPresenter = (MenuPresenter) this.target;
                View view = menuPresenter.menuView;
                // A null window token means the view is not attached to a window, so nothing is
                // shown.
                if (view != null && view.getWindowToken() != null) {
                    // A popup that is already showing is just adopted; otherwise it is shown only
                    // when it has an anchor view.
                    if (popupHelper.isShowing()) {
                        menuPresenter.overflowPopup = popupHelper;
                    } else if (popupHelper.anchorView != null) {
                        popupHelper.show(0, 0, false, false);
                        menuPresenter.overflowPopup = popupHelper;
                    }
                }
                // The pending open request is cleared on every path, whether a popup was shown or
                // not.
                menuPresenter.pendingOpen = null;
                return;
            default:
                // Remaining kinds apply a typeface to a TextHelper held through a weak reference,
                // so a collected helper is skipped.
                TextHelper textHelper = (TextHelper) ((WeakReference) this.payload).get();
                // The font is applied only while the helper still marks it pending, and the
                // typeface is also stored on the helper.
                if (textHelper != null && textHelper.fontPending) {
                    Typeface typeface2 = (Typeface) this.target;
                    textHelper.textView.setTypeface(typeface2);
                    textHelper.fontTypeface = typeface2;
                    return;
                }
                return;
        }
    }
}

/*
 * Runs one of eight fixed one-argument callbacks, chosen by kind, using two stored values and the
 * argument passed to invoke. Several branches update shared state holders or launch coroutines.
 * Kind 1 records a shutdown cause and state under the same lock that ActionRunner kind 0 reads.
 * Every branch returns Unit except kind 4, which returns Boolean.TRUE.
 */
package app.functions;

import android.content.Context;

import app.watch.WatchScreen;
import app.watch.ResetStateContinuation;
import app.watch.ScrollDownCoroutine;
import app.watch.Speaker;
import app.watch.Starting;
import app.watch.WatchStateHolder;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnaryHandler implements Function1 {
    /**
     * 0 to 6 each pick a case, and any other number takes the default branch.
     */
    public final int kind;
    /**
     * first and second are fixed at construction, and their required types depend on kind.
     */
    public final Object first;
    public final Object second;

    public UnaryHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                {
                    G.y_2 sink = (G.y_2) this.first;
                    o.I_2 callback = (o.I_2) this.second;
                    sink.z(input);
                    // The input always reaches sink.z, and callback.a runs only when a callback
                    // was given.
                    if (callback != null) {
                        callback.a(input);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    G.G0_2 owner = (G.G0_2) this.first;
                    Throwable cause = (Throwable) this.second;
                    Throwable error = (Throwable) input;
                    synchronized (owner.b) {
                        if (cause != null) {
                            if (error != null) {
                                // A CancellationException passed in is dropped, so only other
                                // errors are joined to cause through p2.a_2.a.
                                if (error instanceof CancellationException) {
                                    error = null;
                                }
                                if (error != null) {
                                    p2.a_2.a(cause, error);
                                }
                            }
                        } else {
                            // Without a cause, owner.d is cleared even when an error was passed
                            // in.
                            cause = null;
                        }
                        owner.d = cause;
                        Q2.E_2 state = owner.t;
                        // ShutDown is set under owner.b, the same lock ActionRunner kind 0 holds
                        // when it reads owner.d and owner.t.
                        G.A0_2 shutDown = G.A0_2.ShutDown;
                        state.getClass();
                        state.f(null, shutDown);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    O2.e_2 host = (O2.e_2) this.first;
                    O2.d_2 runnable = (O2.d_2) this.second;
                    Throwable ignored = (Throwable) input;
                    // The throwable argument is ignored; this branch only removes runnable.
                    host.f.removeCallbacks(runnable);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    G.c0_2 state = (G.c0_2) this.first;
                    G.c0_2 target = (G.c0_2) this.second;
                    Speaker side = (Speaker) input;
                    C2.k_2.e(side, "side");
                    state.setValue(side);
                    WatchScreen.setShowState(target, true);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    N2.w_2 scope = (N2.w_2) this.first;
                    y.r_2 queue = (y.r_2) this.second;
                    m0.b_2 event = (m0.b_2) input;
                    C2.k_2.e(event, "event");
                    N2.y_2.q(scope, null, new ScrollDownCoroutine(queue, event, null), 3);
                    // Returns TRUE on every call, right after launching the coroutine and without
                    // waiting for it.
                    return Boolean.TRUE;
                }
            case 5:
                {
                    Function0 first = (Function0) this.first;
                    Function0 second = (Function0) this.second;
                    Z.B_2 graphics = (Z.B_2) input;
                    C2.k_2.e(graphics, "$this$graphicsLayer");
                    // Both functions must return Numbers, and their float values are passed to e
                    // and a on every call.
                    graphics.e(((Number) first.invoke()).floatValue());
                    graphics.a(((Number) second.invoke()).floatValue());
                    // p is set to 1 only once, and the 0x8000 bit is added to d only on that
                    // change, so later calls leave d as it is.
                    if (graphics.p != 1) {
                        graphics.d |= 0x8000;
                        graphics.p = 1;
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Context context = (Context) this.first;
                    G.c0_2 state = (G.c0_2) this.second;
                    Y.b_2 unused = (Y.b_2) input;
                    WatchScreen.vibrate(context, false);
                    // The vibration comes before the open state is set, and the input is not used.
                    WatchScreen.setOpenState(state, true);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Starting config = (Starting) this.first;
                    Context context = (Context) this.second;
                    String message = (String) input;
                    C2.k_2.e(message, "message");
                    // Unlike kind 4, this coroutine runs on WatchStateHolder.scope rather than on
                    // a stored scope.
                    N2.y_2.q(WatchStateHolder.scope, null, new ResetStateContinuation(config, context, message, null), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}

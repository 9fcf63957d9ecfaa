/*
 * Coroutine body that reads WatchStateHolder's current state and takes the key from it. It calls
 * stopListening with the captured context and text only when that key equals the key of the
 * captured AppState. e rebuilds the body with the new continuation through j and runs m at once.
 */
package app.watch;

import android.content.Context;

/** Resets the watch state when it still belongs to the given connecting state. */
public final class ResetStateContinuation extends v2.i_2 implements B2.e_2 {
    public ResetStateContinuation(AppState appState, Context context, String str, t2.c_2 continuation) {
        super(2, continuation);
        this.config = appState;
        this.context = context;
        // This field is passed to stopListening as the reason text, not as a state key.
        this.key = str;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ResetStateContinuation continuation = (ResetStateContinuation) this.j(((N2.w_2) obj), ((t2.c_2) obj2));
        continuation.m(p2.w_2.a);
        return p2.w_2.a;
    }

    @Override
    public final Object m(Object obj) {
        p2.a_2.e(obj);
        String key = null;
        // AppState, Recording and Stopping each supply their own key. A state equal to
        // ExcludeFontPaddingBuilder.INSTANCE leaves the key null, and any other state throws
        // N2.p_2.
        ListenState state = (ListenState) WatchStateHolder.stateFlow.getValue();
        if(state instanceof AppState) {
            key = ((AppState)state).key;
        }
        else if(state instanceof Recording) {
            key = ((Recording)state).key;
        }
        else if(state instanceof Stopping) {
            key = ((Stopping)state).key;
        }
        else if(!C2.k_2.a(((Object)state), ExcludeFontPaddingBuilder.INSTANCE)) {
            throw new N2.p_2();
        }

        // For example, a captured key "a" with a current Recording whose key is "a" leads to the
        // stop, while a Stopping state with key "b" does nothing.
        if(C2.k_2.a(key, this.config.key)) {
            // stopListening acts only on Starting or Recording. A matching Stopping state
            // therefore makes it return false without any change.
            WatchStateHolder.stopListening(this.context, this.key);
        }

        return p2.w_2.a;
    }

    @Override
    public final t2.c_2 j(Object obj, t2.c_2 continuation) {
        return new ResetStateContinuation(this.config, this.context, this.key, continuation);
    }

    public final AppState config;
    public final Context context;
    public final String key;
}

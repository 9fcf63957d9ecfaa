/*
 * Pointer input handler that passes its scope to t.d1_2.d with three callbacks: a G.w0_2 over the
 * context, a G.y0_2 over the context and state, and onTap inside a CallbackWrapper of kind 2.
 */
package app.watch;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import t.d1_2;

public final class TapGestureHandler implements PointerInputEventHandler {
    public final Context context;
    public final G.c0_2 state;
    public final B2.a_2 onTap;

    public TapGestureHandler(Context context, G.c0_2 state, B2.a_2 onTap) {
        this.context = context;
        this.state = state;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(k0.r_2 scope, t2.c_2 continuation) {
        Context context = this.context;
        Object result = d1_2.d(scope, new G.w0_2(11, context), new G.y0_2(6, context, this.state), new CallbackWrapper(this.onTap, 2), continuation, 4);
        // A COROUTINE_SUSPENDED result is returned unchanged so the caller can resume later; any
        // other result is replaced by unit.
        return (u2.a_2.COROUTINE_SUSPENDED == result ? result : p2.w_2.a);
    }
}

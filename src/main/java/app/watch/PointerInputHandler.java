/*
 * Pointer-input handler that passes the scope and continuation to d1_2.d, giving it an
 * ActionInvoker that wraps the held action as its callback.
 */
package app.watch;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import t.d1_2;

public final class PointerInputHandler implements PointerInputEventHandler {
    public PointerInputHandler(B2.a_2 action, int i) {
        this.kind = i;
        this.action = action;
    }

    @Override
    public final Object invoke(k0.r_2 scope, t2.c_2 continuation) {
        // Kind 0 builds an invoker of kind 0 and any other kind builds one of kind 1; both invoker
        // kinds run the action the same way.
        switch(this.kind) {
            case 0: {
                Object obj = d1_2.d(scope, null, null, new ActionInvoker(this.action, 0), continuation, 7);
                // If the call returns u2.a_2.COROUTINE_SUSPENDED, that value is handed back
                // unchanged; any other result becomes p2.w_2.a.
                return obj == u2.a_2.COROUTINE_SUSPENDED ? obj : p2.w_2.a;
            }
            default: {
                Object obj = d1_2.d(scope, null, null, new ActionInvoker(this.action, 1), continuation, 7);
                return obj == u2.a_2.COROUTINE_SUSPENDED ? obj : p2.w_2.a;
            }
        }
    }

    public final int kind;
    public final B2.a_2 action;
}

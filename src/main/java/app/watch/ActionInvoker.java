/*
 * Callback that ignores its argument, runs the held action's a() and returns p2.w_2.a.
 */
package app.watch;

public final class ActionInvoker implements B2.c_2 {
    public ActionInvoker(B2.a_2 action, int i) {
        this.kind = i;
        this.action = action;
    }

    @Override
    public final Object f(Object obj) {
        // Kind 0, kind 1 and any other kind all take identical branches. PointerInputHandler
        // builds these with kind 0 or 1.
        switch(this.kind) {
            case 0: {
                this.action.a();
                return p2.w_2.a;
            }
            case 1: {
                this.action.a();
                return p2.w_2.a;
            }
            default: {
                this.action.a();
                return p2.w_2.a;
            }
        }
    }

    public final int kind;
    public final B2.a_2 action;
}

/*
 * Coroutine body that calls X.m_2.b on the captured controller. e makes a copy bound to the given
 * continuation through j, then runs that copy's m. m first passes its input to p2.a_2.e and then
 * calls the controller.
 */
package app.watch;

public final class RefreshContinuation extends v2.i_2 implements B2.e_2 {
    public RefreshContinuation(X.m_2 controller, t2.c_2 continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        RefreshContinuation continuation = (RefreshContinuation)this.j(((N2.w_2)obj), ((t2.c_2)obj2));
        continuation.m(p2.w_2.a);
        return p2.w_2.a;
    }

    @Override
    public final Object m(Object obj) {
        p2.a_2.e(obj);
        X.m_2.b(this.controller);
        return p2.w_2.a;
    }

    @Override
    public final t2.c_2 j(Object obj, t2.c_2 continuation) {
        // Each start gets a new copy holding its own continuation; the first argument is ignored.
        return new RefreshContinuation(this.controller, continuation);
    }

    public final X.m_2 controller;
}

/*
 * On resume, stores the result, sets the top bit of label and re-enters owner.h with itself.
 */
package app.watch;

import A0.r_2;
import v2.c_2;

public final class SuspendContinuation extends c_2 {
    public Object result;
    public int label;
    public final r_2 owner;

    public SuspendContinuation(r_2 owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        label |= 0x80000000;
        // owner.h's return value becomes m's result.
        return owner.h(this);
    }
}

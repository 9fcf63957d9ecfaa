/*
 * Runs one of nine fixed actions on a single stored value, chosen by kind each time invoke is
 * called with no arguments. Kind 0 checks a shutdown state under a lock and then resumes a waiter,
 * and kind 4 walks a queue's entries through packed hash-set metadata. The other kinds cast the
 * value and hand it to another call. Any throwable raised in any branch leaves invoke through
 * rethrow unchanged. The constructor only stores kind and value, so a value of the wrong type
 * shows up as a ClassCastException on invoke.
 */
package app.functions;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewParent;

import app.watch.ScreenSignals;
import app.watch.WatchScreen;
import app.watch.WatchStateHolder;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 7 each pick a case, and any other number takes the
     * default branch.
     */
    public final int kind;
    /**
     * The single argument for the chosen branch; its runtime type must match what that branch
     * casts it to.
     */
    public final Object value;

    public ActionRunner(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            Object input = value;
            switch (kind) {
                case 0:
                    {
                        G.G0_2 owner = (G.G0_2) input;
                        N2.g_2 frameAwaiter;
                        // Reading v() and the state together under owner.b means this check sees
                        // the state and the cause in owner.d that UnaryHandler kind 1 writes under
                        // the same lock.
                        synchronized (owner.b) {
                            frameAwaiter = owner.v();
                            // When the state compares at or below ShuttingDown, the waiter is not
                            // resumed, and the thrown CancellationException carries owner.d as its
                            // cause, which may be null.
                            if (((G.A0_2) owner.t.getValue()).compareTo(G.A0_2.ShuttingDown) <= 0) {
                                Throwable cause = owner.d;
                                Throwable error = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                                error.initCause(cause);
                                throw error;
                            }
                        }
                        // Resuming happens after the synchronized block, so the call to i never
                        // runs while owner.b is held.
                        if (frameAwaiter != null) {
                            Unit unit = Unit.INSTANCE;
                            ((N2.i_2) frameAwaiter).i(unit);
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    return (ViewParent) input;
                case 2:
                    {
                        P.b_2 holder = (P.b_2) input;
                        P.j_2 descriptor = holder.d;
                        Object stored = holder.g;
                        // A null holder.g is rejected here, before descriptor.b can receive it.
                        if (stored == null) {
                            throw new IllegalArgumentException("Value should be initialized");
                        }
                        return descriptor.b(holder, stored);
                    }
                case 3:
                    {
                        P.i_2 owner = (P.i_2) input;
                        // An empty bundle is built first and then filled by owner.e.q.
                        Bundle bundle = E2.a_2.d(Arrays.copyOf(new p2.h_2[0], 0));
                        owner.e.q(bundle);
                        // Returning null instead of an empty bundle means callers only ever
                        // receive a bundle that has at least one entry.
                        return bundle.isEmpty() ? null : bundle;
                    }
                case 4:
                    {
                        Q.v_2 queue = (Q.v_2) input;
                        scan: do {
                            // The whole scan, including every callback call, runs while holding
                            // queue.g.
                            synchronized (queue.g) {
                                // queue.c works as a busy flag: while it is true, a pass skips the
                                // scan and goes straight to the queue.a() test, so the entries are
                                // never walked by two passes at once.
                                if (!queue.c) {
                                    queue.c = true;
                                    Object[] entries;
                                    int count;
                                    Throwable failure;
                                    int index;
                                    try {
                                        I.e_2 holder = queue.f;
                                        entries = holder.d;
                                        count = holder.f;
                                        index = 0;
                                    } catch (Throwable e3) {
                                        failure = e3;
                                        // The flag is cleared before rethrowing, so a failed read
                                        // does not leave the queue marked busy.
                                        queue.c = false;
                                        throw failure;
                                    }
                                    while (true) {
                                        if (index >= count) {
                                            queue.c = false;
                                            // After the last entry the flag is cleared, and the
                                            // continue jumps to the do-while test, so the scan
                                            // repeats for as long as queue.a() returns true.
                                            continue scan;
                                        }
                                        try {
                                            Q.u_2 entry = (Q.u_2) entries[index];
                                            o.I_2 set = entry.g;
                                            Function1 callback = entry.a_3;
                                            Object[] elements = set.b;
                                            long[] metadata = set.a;
                                            // Each long in metadata holds one byte per slot, eight
                                            // slots per group, and last is the index of the final
                                            // group that is scanned.
                                            int last = metadata.length - 2;
                                            if (last >= 0) {
                                                int group = 0;
                                                while (true) {
                                                    long word = metadata[group];
                                                    // -9187201950435737472L has the same bits as
                                                    // 0x8080808080808080L. The test equals it only when
                                                    // every byte has its top bit set and its lowest bit
                                                    // clear, so no byte is below 0x80 and the group is
                                                    // skipped without looping over its slots.
                                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                        // limit is 8 for groups before last and 7 for the
                                                        // last one. With last = 1, group 0 gives ~(-1) >>>
                                                        // 31 = 0 and a limit of 8, while group 1 gives ~0
                                                        // >>> 31 = 1 and a limit of 7.
                                                        int limit = 8 - (~(group - last) >>> 31);
                                                        for (int bit = 0; bit < limit; bit++) {
                                                            // A metadata byte below 0x80 marks an occupied slot.
                                                            if ((word & 0xffL) < 128L) {
                                                                // The element index is group * 8 + bit, so bit 3 of
                                                                // group 1 reads elements[11].
                                                                callback.invoke(elements[(group << 3) + bit]);
                                                            }
                                                            word >>= 8;
                                                        }
                                                        // Only the last group has a shorter limit, so
                                                        // reaching this break ends the walk.
                                                        if (limit != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (group == last) {
                                                        break;
                                                    }
                                                    group++;
                                                }
                                            }
                                            // set.b() runs only after the callback has been called
                                            // for every occupied slot of this entry.
                                            set.b();
                                            index++;
                                        } catch (Throwable e3) {
                                            failure = e3;
                                            break;
                                        }
                                    }
                                    // Reached only through the catch above: the flag is cleared
                                    // and the callback's throwable is passed on.
                                    queue.c = false;
                                    throw failure;
                                }
                            }
                        } while (queue.a());
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        Z2.e_2 holder = (Z2.e_2) input;
                        return b3.P_2.d(holder, holder.j);
                    }
                case 6:
                    {
                        Context context = (Context) input;
                        // The vibration with true happens only when stopListening returns true.
                        if (WatchStateHolder.stopListening(context, "")) {
                            WatchScreen.vibrate(context, true);
                        } else {
                            Q2.E_2 defaults = ScreenSignals.state;
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    // A value that is not an Object[] fails the cast before h is called.
                    return C2.k_2.h((Object[]) input);
                default:
                    {
                        // Every kind outside 0 to 7 lands here, so the value must be a t1.f; a new
                        // t1.b_2 built from 0 and that owner is handed to the lifecycle's a.
                        androidx.lifecycle.u_2 owner = (t1.f) input;
                        owner.getLifecycle().a(new t1.b_2(0, owner));
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, including the CancellationException above, leaves
            // invoke as the same object without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

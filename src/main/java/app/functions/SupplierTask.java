/*
 * Runs one of five fixed computations over two stored values, chosen by kind each time invoke is
 * called. Kind 0 passes every occupied element of a packed hash set to a sink. Kind 1 searches the
 * group table reached through first.d for the object in second and builds a collection from the
 * place where it was found. Kind 2 builds a b3.u_2 from the constant names of an enum array. Kind
 * 3 maps alternative names to element indexes and rejects duplicates. The default kind flips a
 * live-snapshot flag and launches a coroutine.
 */
package app.functions;

import android.content.Context;

import com.lordevia.android.shared.WatchLiveSnapshot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import app.audio.WatchLiveDefaults;
import app.watch.WatchScreen;
import app.watch.ToggleOriginalCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SupplierTask implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 3 each pick a case, and any other number takes the
     * default branch.
     */
    public final int kind;
    /**
     * first and second are the two inputs, and the types they must have depend on kind.
     */
    public final Object first;
    public final Object second;

    public SupplierTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Stays null unless kind 1 finds a match.
        R.h_2 found = null;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    o.I_2 set = (o.I_2) first;
                    G.y_2 sink = (G.y_2) second;
                    Object[] elements = set.b;
                    long[] metadata = set.a;
                    // Uses the same packed layout as ActionRunner kind 4: one metadata byte per
                    // slot, eight slots per long, and last is the index of the final group.
                    int last = metadata.length - 2;
                    if (last >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Equals the mask only when no byte in the word is below 0x80, so
                            // groups with no occupied slot are passed over.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // 8 for every group before last and 7 for the last one, because
                                // the sign bit of ~(group - last) is clear only when group equals
                                // last.
                                int limit = 8 - (~(group - last) >>> 31);
                                for (int bit = 0; bit < limit; bit++) {
                                    // A metadata byte below 0x80 marks an occupied slot.
                                    if ((0xffL & word) < 128L) {
                                        // Elements reach sink.z in slot order, at index group * 8
                                        // + bit.
                                        sink.z(elements[(group << 3) + bit]);
                                    }
                                    word >>= 8;
                                }
                                if (limit != 8) {
                                    // Only the last group has a limit of 7, so this return ends
                                    // the walk right after it.
                                    return unit;
                                }
                            }
                            if (group == last) {
                                return unit;
                            }
                            group++;
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    G.r_2 composer = ((R.c_2) first).d;
                    G.M0_2 group = composer.c;
                    boolean tracking = composer.C;
                    // Returned unchanged when composer.C is false or when no match is found.
                    Collection result = q2.t_2.d;
                    if (tracking) {
                        G.L0_2 reader = group.d();
                        int index = 0;
                        try {
                            int next;
                            // Indexes run from 0 up to group.e; at each one, the index's own
                            // object is checked first and then its slots.
                            scan: for (; index < group.e; index = next) {
                                check: {
                                    if (reader.l(index)) {
                                        Object candidate = reader.n(index);
                                        // A candidate matches when it is the same object as
                                        // second, or when it is a G.I0_2 whose a is that same
                                        // object. The comparison is by identity, not by equals.
                                        if (candidate != second) {
                                            G.I0_2 owner;
                                            if (candidate instanceof G.I0_2) {
                                                owner = (G.I0_2) candidate;
                                            } else {
                                                owner = null;
                                            }
                                            if ((owner != null ? owner.a : null) != second) {
                                                break check;
                                            }
                                        }
                                        // A match on the index itself records a null slot, and the
                                        // unlabeled break leaves the for loop.
                                        found = new R.h_2(index, null);
                                        break;
                                    }
                                }
                                int[] groups = reader.b;
                                int start = G.O0_2.c(groups, index);
                                next = index + 1;
                                // The groups array holds five ints per index. The slot count is
                                // the next index's fifth entry, or reader.e for the final index,
                                // minus start; for example, start 4 and a next entry of 7 give
                                // three slots, k = 0 to 2.
                                int end = (next < reader.c ? groups[next * 5 + 4] : reader.e) - start;
                                int k = 0;
                                while (k < end) {
                                    Object candidate = reader.h(index, k);
                                    if (candidate != second) {
                                        G.I0_2 owner;
                                        if (candidate instanceof G.I0_2) {
                                            owner = (G.I0_2) candidate;
                                        } else {
                                            owner = null;
                                        }
                                        if ((owner != null ? owner.a : null) != second) {
                                            k++;
                                            continue;
                                        }
                                    }
                                    Integer slot = k;
                                    found = new R.h_2(index, slot);
                                    // The first matching slot wins, and break scan stops both
                                    // loops.
                                    break scan;
                                }
                            }
                        } finally {
                            // The reader is closed even when a lookup throws.
                            reader.c();
                        }
                        if (found != null) {
                            int anchor = found.a;
                            Integer anchorSlot = found.b;
                            // composer.C is read again here; if it is now false, the default
                            // collection is kept and is still passed to q2.l_2.M together with
                            // composer.B().
                            if (composer.C) {
                                G.L0_2 reader2 = group.d();
                                try {
                                    result = a.a_2.R(reader2, anchor, anchorSlot);
                                } finally {
                                    reader2.c();
                                }
                            }
                            result = q2.l_2.M(result, composer.B());
                        }
                    }
                    return result;
                }
            case 2:
                {
                    b3.v_2 values = (b3.v_2) first;
                    String name = (String) second;
                    Enum[] constants = values.a;
                    int length = constants.length;
                    // The builder is sized to the number of constants and receives each constant's
                    // name, in declaration order, with false as the second argument.
                    b3.S_2 builder = new b3.u_2(name, length);
                    for (Enum constant : constants) {
                        builder.l(constant.name(), false);
                    }
                    return builder;
                }
            case 3:
                {
                    SerialDescriptor descriptor = (SerialDescriptor) first;
                    c3.c_2 config = (c3.c_2) second;
                    Map map = new LinkedHashMap<>();
                    c3.h_2 naming = config.a;
                    d3.l_2.h(config, descriptor);
                    int count = descriptor.d();
                    for (int index = 0; index < count; index++) {
                        Iterable annotations = descriptor.i(index);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof c3.o_2) {
                                list.add(annotation);
                            }
                        }
                        // Extra names are read only when the element carries exactly one c3.o_2
                        // annotation; with none, or with two or more, the element gets no entries.
                        c3.o_2 jsonNames = (c3.o_2) (list.size() == 1 ? list.get(0) : null);
                        if (jsonNames != null) {
                            String[] names = jsonNames.names();
                            if (names != null) {
                                for (String name : names) {
                                    String what;
                                    // The wording is enum value when C2.k_2.a accepts
                                    // descriptor.c() and Z2.f.e, and property otherwise.
                                    if (C2.k_2.a(descriptor.c(), Z2.f.e)) {
                                        what = "enum value";
                                    } else {
                                        what = "property";
                                    }
                                    // A name already in the map throws X2.d_2, whether it came
                                    // from another element or from earlier in the same element's
                                    // list. For example, names a and b on element 0 and b on
                                    // element 2 stop at element 2, and the message cites both
                                    // element names.
                                    if (map.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + what + " " + descriptor.e(index)
                                                + " is already one of the names for " + what + " "
                                                + descriptor.e(((Number) q2.x_2.v(name, map)).intValue()) + " in "
                                                + descriptor;
                                        C2.k_2.e(message, "message");
                                        throw new X2.d_2(message);
                                    }
                                    // The LinkedHashMap keeps insertion order, so names appear by
                                    // element index and then in their order within names().
                                    map.put(name, index);
                                }
                            }
                        }
                    }
                    // An empty result returns q2.u_2.d instead of the new map.
                    return map.isEmpty() ? q2.u_2.d : map;
                }
            default:
                {
                    Context context = (Context) first;
                    N2.w_2 scope = (N2.w_2) second;
                    int noneValue = WatchScreen.noneValue;
                    Q2.E_2 defaults = WatchLiveDefaults.liveSnapshot;
                    // The flag is flipped from the current value, and a copy carrying the flipped
                    // value is written back through f.
                    boolean toggled = !((WatchLiveSnapshot) defaults.getValue()).enabled;
                    defaults.f(null, WatchLiveSnapshot.copy((WatchLiveSnapshot) defaults.getValue(), toggled, 1015));
                    WatchScreen.vibrate(context, false);
                    // The coroutine is launched only after the state write and the vibration.
                    N2.y_2.q(scope, null, new ToggleOriginalCoroutine(context, null), 3);
                    return unit;
                }
        }
    }
}

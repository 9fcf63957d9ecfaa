package app.functions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two wrappers are equal when Intrinsics.areEqual accepts their keys; hashCode needs a non-null key.
 */
public final class KeyWrapper {
    public final G.u_2 key;

    public KeyWrapper(G.u_2 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyWrapper) {
            G.u_2 otherKey = ((KeyWrapper) other).key;
            if (Intrinsics.areEqual(this.key, otherKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode() * 31;
    }
}

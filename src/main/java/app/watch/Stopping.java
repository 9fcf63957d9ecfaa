package app.watch;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash use key alone, so two Stopping values with the same key are interchangeable
 * as map or set keys.
 */
public final class Stopping implements KeyedState {
    public final String key;

    public Stopping(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stopping)) {
            return false;
        }
        Stopping other = (Stopping) obj;
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This matches equals, which also compares key only.
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "Stopping(key=" + key + ")";
    }
}

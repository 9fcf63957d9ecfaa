package app.watch;

import C2.i_2;
import C2.k_2;

/**
 * Equality and hash use key alone, so two StoppingKey values with the same key are interchangeable
 * as map or set keys.
 */
public final class StoppingKey implements ActionKey {
    public final String key;

    public StoppingKey(String key) {
        k_2.e(key, "key");
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoppingKey)) {
            return false;
        }
        StoppingKey other = (StoppingKey) obj;
        if (!k_2.a(key, other.key)) {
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
        return i_2.m("Stopping(key=", key, ")");
    }
}

package app.watch;

import app.audio.Mode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two keys are equal exactly when key and mode match under Intrinsics.areEqual. hashCode uses the same two
 * fields, so equal keys hash alike.
 */
public final class Starting implements KeyedState {
    public final String key;
    public final Mode mode;

    public Starting(String key, Mode mode) {
        this.key = key;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Starting)) {
            return false;
        }
        Starting other = (Starting) obj;
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(mode, other.mode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor does no null check, so a null key or mode throws here.
        int hash = key.hashCode() * 31;
        return mode.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Starting(key=" + key + ", mode=" + mode + ")";
    }
}

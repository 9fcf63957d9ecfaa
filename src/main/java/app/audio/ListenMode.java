/*
 * Listening mode for a single target language code, compared and hashed by that code alone. toWire
 * hands encoding to ModeWire, and SessionModeFactory.parse builds instances from two-part listen
 * wire strings and also as its fallback.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;


public final class ListenMode implements Mode {
    public final String target;

    public ListenMode(String target) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.target = target;
    }

    @Override  // app.audio.Mode
    public String toWire() {
        return ModeWire.encode(this);
    }

    /**
     * For listening, the target is the only language the mode carries.
     */
    @Override  // app.audio.Mode
    public String getTarget() {
        return this.target;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ListenMode)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.target, ((ListenMode)other).target)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public String toString() {
        return "Listen(target=" + this.target + ")";
    }
}

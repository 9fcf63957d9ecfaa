/*
 * Two-way conversation mode holding the user's language (mine) and the other speaker's language
 * (partner), both required to be non-null. getTarget reports the mine side, and SettingsStore
 * stores the two sides under separate keys. SessionModeFactory rebuilds a pair from a three-part
 * talk wire string, and equality and hashing cover both fields in order.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;

public final class TalkMode implements Mode {
    public final String mine;
    public final String partner;

    public TalkMode(String mine, String partner) {
        Intrinsics.checkNotNullParameter(mine, "mine");
        Intrinsics.checkNotNullParameter(partner, "partner");
        this.mine = mine;
        this.partner = partner;
    }

    // Copies a mode; mask bit 1 keeps the old mine, bit 2 keeps the old partner.
    public static TalkMode copy(TalkMode talkMode, String mine, String partner, int mask) {
        // For example, copy(m, null, "de", 1) keeps m.mine and sets partner to de; the null checks
        // run after the mask is applied, so a null passed for a kept side is accepted.
        if((mask & 1) != 0) {
            mine = talkMode.mine;
        }

        if((mask & 2) != 0) {
            partner = talkMode.partner;
        }

        Intrinsics.checkNotNullParameter(mine, "mine");
        Intrinsics.checkNotNullParameter(partner, "partner");
        return new TalkMode(mine, partner);
    }

    @Override  // app.audio.Mode
    public String toWire() {
        return ModeWire.encode(this);
    }

    @Override  // app.audio.Mode
    public String getTarget() {
        return this.mine;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof TalkMode)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.mine, ((TalkMode)other).mine)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.partner, ((TalkMode)other).partner)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.partner.hashCode() + this.mine.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "Talk(mine=" + this.mine + ", partner=" + this.partner + ")";
    }
}

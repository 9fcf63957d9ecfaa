/*
 * Holds languages split into five groups: favorites, recent, nearby, popular and the rest.
 * Equality and hashing compare the five lists element by element in that order, so two holders
 * with equally ordered lists are equal.
 */
package app.audio;

import java.util.ArrayList;
import java.util.List;

public final class LanguageSections {
    public final ArrayList favorites;
    public final ArrayList recent;
    public final ArrayList nearby;
    public final ArrayList popular;
    public final List rest;

    /**
     * Keeps the caller's list objects rather than copies, so a later change to one of them shows
     * up in this holder and in its hashCode.
     */
    public LanguageSections(ArrayList favorites, ArrayList recent, ArrayList nearby, ArrayList popular, List rest) {
        this.favorites = favorites;
        this.recent = recent;
        this.nearby = nearby;
        this.popular = popular;
        this.rest = rest;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof LanguageSections)) {
            return false;
        }

        if(!this.favorites.equals(((LanguageSections)other).favorites)) {
            return false;
        }

        if(!this.recent.equals(((LanguageSections)other).recent)) {
            return false;
        }

        if(!this.nearby.equals(((LanguageSections)other).nearby)) {
            return false;
        }

        if(!this.popular.equals(((LanguageSections)other).popular)) {
            return false;
        }

        if(!this.rest.equals(((LanguageSections)other).rest)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five list hashes with factor 31, favorites first, in the same field order that
        // equals checks.
        return this.rest.hashCode() + (this.popular.hashCode() + (this.nearby.hashCode() + (this.recent.hashCode() + this.favorites.hashCode() * 0x1F) * 0x1F) * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        return "LanguageSections(favorites=" + this.favorites + ", recent=" + this.recent + ", nearby=" + this.nearby + ", popular=" + this.popular + ", rest=" + this.rest + ")";
    }
}

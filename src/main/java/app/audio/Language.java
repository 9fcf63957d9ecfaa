/*
 * Immutable description of one language: a code, a flag string, a native name and an English name,
 * with label copied from the native name. Equality, hashing and toString use only the four
 * constructor arguments, so two instances built from the same strings are interchangeable.
 * SettingsStore matches locale tags against the code of each entry in
 * LanguageCatalog.supportedLanguages.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;


public final class Language {
    public final String code;
    public final String flag;
    public final String nativeName;
    public final String englishName;
    /** Name the complication shows for the language: its own name. */
    public final String label;

    /**
     * Only code and flag are null-checked; the two names are stored as given.
     */
    public Language(String code, String flag, String nativeName, String englishName) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(flag, "flag");
        this.code = code;
        this.flag = flag;
        this.nativeName = nativeName;
        this.englishName = englishName;
        this.label = nativeName;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof Language)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.code, ((Language)other).code)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.flag, ((Language)other).flag)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.nativeName, ((Language)other).nativeName)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.englishName, ((Language)other).englishName)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Chains the same four fields that equals compares, with factor 31: ((code * 31 + flag) *
        // 31 + nativeName) * 31 + englishName.
        return this.englishName.hashCode() + ((this.code.hashCode() * 0x1F + this.flag.hashCode()) * 0x1F + this.nativeName.hashCode()) * 0x1F;
    }

    @Override
    public String toString() {
        return "Language(code=" + this.code + ", flag=" + this.flag + ", nativeName=" + this.nativeName + ", englishName=" + this.englishName + ")";
    }
}

package app.audio;

import runtime.Checks;
import runtime.JvmHelpers;

/**
 * code and flag must be non-null. nativeName and englishName are not checked.
 */
public final class Language {
    public final String code;
    public final String flag;
    public final String nativeName;
    public final String englishName;

    public Language(String code, String flag, String nativeName, String englishName) {
        Checks.checkParameter(code, "code");
        Checks.checkParameter(flag, "flag");
        this.code = code;
        this.flag = flag;
        this.nativeName = nativeName;
        this.englishName = englishName;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof Language)) {
            return false;
        }

        if(!Checks.areEqual(this.code, ((Language)other).code)) {
            return false;
        }

        if(!Checks.areEqual(this.flag, ((Language)other).flag)) {
            return false;
        }

        if(!Checks.areEqual(this.nativeName, ((Language)other).nativeName)) {
            return false;
        }

        if(!Checks.areEqual(this.englishName, ((Language)other).englishName)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hash mixes code, flag, nativeName and englishName in that order with multiplier 31,
        // consistent with equals.
        return this.englishName.hashCode() + JvmHelpers.hashString(JvmHelpers.hashString(this.code.hashCode() * 0x1F, 0x1F, this.flag), 0x1F, this.nativeName);
    }

    @Override
    public String toString() {
        return "Language(code=" + this.code + ", flag=" + this.flag + ", nativeName=" + this.nativeName + ", englishName=" + this.englishName + ")";
    }
}

package app.watch;

import app.audio.LanguageCatalog;
import app.audio.ListenMode;
import app.audio.Mode;
import app.audio.TalkMode;

/** Short label of a mode: the two flags joined by the separator for a talk mode, the target's flag for a listen mode. */
public final class ModeLabels {
    public static String label(String sep, Mode mode) {
        if (mode instanceof TalkMode t) {
            return LanguageCatalog.forCode(t.mine).flag + sep + LanguageCatalog.forCode(t.partner).flag;
        }
        return LanguageCatalog.forCode(((ListenMode) mode).target).flag;
    }
}

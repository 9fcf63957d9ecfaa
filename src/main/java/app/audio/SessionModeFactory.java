/*
 * Turns a colon-separated wire string back into a Mode, and falls back to listening in English for
 * anything it does not recognise.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.List;

public final class SessionModeFactory {
    public static final SessionModeFactory instance;

    public static Mode parse(String wire) {
        Intrinsics.checkNotNullParameter(wire, "wire");
        List parts = StringsKt.split(wire, new String[]{":"}, false, 0);
        if(parts.size() == 3 && Intrinsics.areEqual(parts.get(0), "talk")) {
            return new TalkMode((String)parts.get(1), (String)parts.get(2));
        }

        if(parts.size() == 2 && Intrinsics.areEqual(parts.get(0), "listen")) {
            return new ListenMode((String)parts.get(1));
        }

        // Any other shape ends here; for example "talk:en:es:x" splits into four parts and yields
        // ListenMode("en").
        return new ListenMode("en");
    }

    static {
        instance = new SessionModeFactory();
    }
}

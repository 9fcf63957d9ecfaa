package app.audio;

import kotlin.NoWhenBranchMatchedException;

/** Wire form of a mode, read back by SessionModeFactory.parse: "talk:mine:partner" or "listen:target". */
public final class ModeWire {
    public static String encode(Mode mode) {
        if (mode instanceof TalkMode) {
            TalkMode talk = (TalkMode) mode;
            return "talk:" + talk.mine + ":" + talk.partner;
        }
        if (mode instanceof ListenMode) {
            return "listen:" + ((ListenMode) mode).target;
        }
        throw new NoWhenBranchMatchedException();
    }
}

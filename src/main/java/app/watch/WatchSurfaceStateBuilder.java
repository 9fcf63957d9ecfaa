package app.watch;

import android.content.Context;

import com.lordevia.android.shared.MicSource;
import app.audio.ListenMode;
import app.audio.Mode;
import app.audio.SessionModeFactory;
import app.audio.SettingsStore;
import app.audio.SubtitleParagraph;
import app.audio.SubtitleParagraphs;
import app.audio.TalkMode;
import app.audio.WatchLiveDefaults;

import com.lordevia.android.shared.SubtitleTurn;
import com.lordevia.android.shared.WatchLiveSnapshot;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/** Builds the {@link WatchSurfaceState} that the watch surfaces show. */
public final class WatchSurfaceStateBuilder {

    /** Shared surface state: everything either surface can need in one place. */
    public static WatchSurfaceState buildSurfaceState(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        SettingsStore settings = SettingsStore.from(ctx);
        WatchLiveSnapshot live = (WatchLiveSnapshot) WatchLiveDefaults.liveSnapshot.getValue();
        ListenState listenState = (ListenState) WatchStateHolder.readonlyState.getValue();

        // phoneMode = the phone is live and captures audio itself.
        boolean phoneMode = live.isLive() && live.micSource == MicSource.PHONE;

        // Mode: the watch state's mode first, then the phone's live mode, then the stored one.
        Mode mode = listenState instanceof Starting
            ? ((Starting) listenState).mode
            : (listenState instanceof Recording
                ? ((Recording) listenState).mode
                : (phoneMode ? SessionModeFactory.parse(live.mode) : settings.getMode()));

        // Newest text: the translation of the newest paragraph for the mode's target,
        // else the translation of the last turn.
        // Turns are grouped for the mode's target, with 64 passed as the limit.
        List paragraphs = SubtitleParagraphs.group(
                live.recentTurns,
                mode.getTarget(),
                64
        );
        SubtitleParagraph newestPara =
            (SubtitleParagraph) CollectionsKt.lastOrNull(paragraphs);
        String newestText = newestPara != null ? newestPara.translation : null;
        if (newestText == null) {
            SubtitleTurn lastTurn = (SubtitleTurn) CollectionsKt.lastOrNull(live.recentTurns);
            newestText = lastTurn != null ? lastTurn.translation : null;
            // With no paragraph text and no turn text the result is empty, never null.
            if (newestText == null) newestText = "";
        }

        TalkMode talk = settings.getTalkMode();
        ListenMode listen = settings.getListenMode();

        // Connecting counts as recording here; only Starting also sets connecting.
        boolean watchRecording =
            listenState instanceof Starting || listenState instanceof Recording;

        return new WatchSurfaceState(mode, talk, listen,
            watchRecording, phoneMode,
            (listenState instanceof Starting),
            trimNewest(newestText));
    }

    /** Longest newest text that is shown without cutting its start. */
    private static final int NEWEST_MAX_CHARS = 64;

    private static String trimNewest(String raw) {
        String t = StringsKt.trim((CharSequence) raw).toString();
        // Text of up to 64 characters is shown whole.
        if (t.length() <= NEWEST_MAX_CHARS) return t;
        // Start: prefer cutting just after a space shortly past the limit.
        int boundarySearchLimit = t.length() - NEWEST_MAX_CHARS;
        int leadCut = StringsKt.indexOf(t, ' ', boundarySearchLimit, false);
        // A cut index from the limit to length minus 50 is used, plus one; otherwise the cut is at
        // the limit. For 100 characters, the limit is 36 and indexes 36 to 50 are accepted.
        int start = boundarySearchLimit <= leadCut && leadCut <= t.length() - 50 ? leadCut + 1 : boundarySearchLimit;
        String tail = t.substring(start);
        // Strip leading whitespace of the remaining tail.
        CharSequence trimmed = "";
        // A tail that is all whitespace leaves only the ellipsis.
        for (int i = 0; i < tail.length(); i++) {
            if (!CharsKt.isWhitespace(tail.charAt(i))) { trimmed = tail.subSequence(i, tail.length()); break; }
        }
        // The tail has at most 64 characters, so the result is at most 65 with the ellipsis.
        return "…" + trimmed.toString();
    }
}

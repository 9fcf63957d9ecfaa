package app.watch;

import app.audio.ListenMode;
import app.audio.Mode;
import app.audio.TalkMode;

import kotlin.jvm.internal.Intrinsics;

/** What the whole watch should show right now. */
public final class WatchSurfaceState {
    /** Current mode. */
    public final Mode mode;
    public final TalkMode talk;
    public final ListenMode listen;
    /** `true` while the watch itself is connecting or recording. */
    public final boolean watchRecording;
    /** `true` while the phone is live and captures audio itself. */
    public final boolean phoneRecording;
    /** `true` while the watch is connecting. */
    public final boolean connecting;
    /** Newest grouped subtitle's translation, trimmed to fit the panel. Empty if no turns. */
    public final String newest;

    public WatchSurfaceState(Mode mode, TalkMode talk, ListenMode listen,
            boolean watchRecording, boolean phoneRecording, boolean connecting,
            String newest) {
        // newest must not be null; pass an empty string when there is no text.
        Intrinsics.checkNotNullParameter(newest, "newest");
        this.mode = mode; this.talk = talk; this.listen = listen;
        this.watchRecording = watchRecording; this.phoneRecording = phoneRecording;
        this.connecting = connecting; this.newest = newest;
    }

    /** Either surface is currently capturing audio. */
    public final boolean isRecording() { return watchRecording || phoneRecording; }

    /**
     * ComplicationUpdateRunnable relies on this to skip pushes when nothing shown has changed.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WatchSurfaceState)) return false;
        WatchSurfaceState p = (WatchSurfaceState) o;
        return Intrinsics.areEqual(mode, p.mode)
            && Intrinsics.areEqual(talk, p.talk)
            && Intrinsics.areEqual(listen, p.listen)
            && watchRecording == p.watchRecording
            && phoneRecording == p.phoneRecording
            && connecting == p.connecting
            && Intrinsics.areEqual(newest, p.newest);
    }

    @Override public final int hashCode() {
        // Must stay in line with equals, because states that are equal must hash alike.
        int h = mode.hashCode() * 31;
        h = ((talk.hashCode() + h) * 31 + listen.target.hashCode()) * 31;
        h = (h + Boolean.hashCode(watchRecording)) * 31;
        h = (h + Boolean.hashCode(phoneRecording)) * 31;
        h = (h + Boolean.hashCode(connecting)) * 31;
        return newest.hashCode() + h;
    }

    @Override public final String toString() {
        return "WatchSurfaceState(mode=" + mode + ", talk=" + talk
            + ", listen=" + listen + ", watchRecording=" + watchRecording
            + ", phoneRecording=" + phoneRecording + ", connecting=" + connecting
            + ", newest=" + newest + ")";
    }

    /** Builder of this state. */
    public static final WatchSurfaceStateBuilder Companion = new WatchSurfaceStateBuilder();
}

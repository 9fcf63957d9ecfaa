/*
 * Two-argument callback that redraws WatchScreen's selectable chip from the captured title,
 * enabled flag, timeout, shape and click action. It passes the first argument on as G.r_2 and
 * ignores the second.
 */
package app.watch;

public final class ContentLambdaWithArgs implements B2.e_2 {
    public ContentLambdaWithArgs(String str, boolean z, long j, S.n_2 shape, B2.a_2 onClick, int i) {
        this.title = str;
        this.enabled = z;
        this.timeoutMillis = j;
        this.shape = shape;
        this.onClick = onClick;
        this.changedFlags = i;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // The lowest bit of the flags passed to G.b_2.t is always set; for example, changedFlags 6
        // becomes 7.
        WatchScreen.drawSelectableChip(this.title, this.enabled, this.timeoutMillis, this.shape, this.onClick, ((G.r_2)obj), G.b_2.t(this.changedFlags | 1));
        return p2.w_2.a;
    }

    public final String title;
    public final boolean enabled;
    public final long timeoutMillis;
    public final S.n_2 shape;
    public final B2.a_2 onClick;
    public final int changedFlags;
}

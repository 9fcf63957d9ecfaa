/*
 * No-argument action that sets first's expanded state to false. It then sets second's show state
 * to false for kind 0, or to true for any other kind, and returns p2.w_2.a.
 */
package app.watch;

public final class ToggleActions implements B2.a_2 {
    public ToggleActions(G.c0_2 first, G.c0_2 second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch(this.kind) {
            case 0: {
                WatchScreen.setExpandedState(this.first, false);
                WatchScreen.setShowState(this.second, false);
                break;
            }
            default: {
                WatchScreen.setExpandedState(this.first, false);
                WatchScreen.setShowState(this.second, true);
                break;
            }
        }

        return p2.w_2.a;
    }

    public final int kind;
    public final G.c0_2 first;
    public final G.c0_2 second;
}

/*
 * Click action whose effect is picked by kind: 0 stores Speaker.ME in state, 1 stores
 * Speaker.THEM, 2 hides the menu, 3 hides the picker and any other kind shows the picker. The same
 * field serves every case, so the caller must pass a state that fits the kind.
 */
package app.watch;

public final class SpeakerSelectAction implements B2.a_2 {
    public final int kind;
    public final G.c0_2 state;

    public SpeakerSelectAction(G.c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        p2.w_2 unit = p2.w_2.a;
        G.c0_2 state = this.state;
        switch (this.kind) {
            case 0:
                state.setValue(Speaker.ME);
                break;
            case 1:
                state.setValue(Speaker.THEM);
                break;
            case 2:
                WatchScreen.setMenuVisible(state, false);
                break;
            case 3:
                WatchScreen.setPickerVisible(state, false);
                break;
            default:
                WatchScreen.setPickerVisible(state, true);
                break;
        }
        return unit;
    }
}

/*
 * Assembles the chat overlay's control bar. d builds a label from the Mode in stateA, sets enabled
 * to the inverse of visible and reads the active flag of the WatchLiveSnapshot in liveState, then
 * passes these with four click actions to WatchScreen.controlBar. Each action comes from
 * composer.I() and is replaced only when that call yields the sentinel G.l_2.a or a compared input
 * has changed. The states are read afresh on every call, while the actions can be reused from one
 * call to the next.
 */
package app.watch;

import android.content.Context;

import com.lordevia.android.shared.WatchLiveSnapshot;

import app.audio.Mode;

public final class ChatOverlayContent implements B2.f {
    public final boolean visible;
    public final Context context;
    public final N2.w_2 coroutineScope;
    public final G.c0_2 stateA;
    public final G.c0_2 stateB;
    public final G.c0_2 stateC;
    public final G.c0_2 liveState;

    public ChatOverlayContent(boolean z, Context context, N2.w_2 scope, G.c0_2 stateA, G.c0_2 stateB, G.c0_2 stateC, G.c0_2 liveState) {
        this.visible = z;
        this.context = context;
        this.coroutineScope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.liveState = liveState;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object flagsArg) {
        G.r_2 composer = (G.r_2) composerArg;
        String label = WatchScreen.modeLabel((Mode) this.stateA.getValue());
        // enabled is true only while visible is false.
        boolean enabled = !this.visible;
        composer.S(-1633490746);
        Object pairRemembered = composer.I();
        G.c0_2 state = this.stateB;
        G.Y_2 empty = G.l_2.a;
        // No input is compared for this action, so it is built once from stateB and stateC, and a
        // later change to either field does not replace it.
        if (pairRemembered == empty) {
            pairRemembered = new StatePairAction(state, this.stateC, 1);
            composer.c0(pairRemembered);
        }
        B2.a_2 pairAction = (B2.a_2) pairRemembered;
        composer.o(false);
        boolean active = ((WatchLiveSnapshot) this.liveState.getValue()).active;
        composer.S(-1633490746);
        Context context = this.context;
        boolean contextChanged = composer.g(context);
        N2.w_2 scope = this.coroutineScope;
        boolean changed = contextChanged | composer.g(scope);
        Object scopeRemembered = composer.I();
        // The | operator, not ||, makes composer.g run for both context and scope on every pass,
        // even when the first check already reports a change.
        if (changed || scopeRemembered == empty) {
            scopeRemembered = new G.z0_2(4, context, scope);
            composer.c0(scopeRemembered);
        }
        B2.a_2 scopeAction = (B2.a_2) scopeRemembered;
        composer.o(false);
        composer.S(-1746271574);
        boolean stateChanged = composer.g(context) | composer.g(scope);
        Object stateRemembered = composer.I();
        if (stateChanged || stateRemembered == empty) {
            // Same test as the previous action, but this one also captures stateB, which is not
            // compared.
            stateRemembered = new G.m_2(context, scope, state, 3);
            composer.c0(stateRemembered);
        }
        B2.a_2 stateAction = (B2.a_2) stateRemembered;
        composer.o(false);
        composer.S(5004770);
        Object closeRemembered = composer.I();
        if (closeRemembered == empty) {
            // Kind 2 makes the action hide the menu held in stateB. Like the first action, it is
            // built only on the sentinel.
            closeRemembered = new SpeakerSelectAction(state, 2);
            composer.c0(closeRemembered);
        }
        B2.a_2 closeMenu = (B2.a_2) closeRemembered;
        composer.o(false);
        WatchScreen.controlBar(label, enabled, pairAction, active, scopeAction, stateAction, closeMenu, composer, 1573248);
        return p2.w_2.a;
    }
}

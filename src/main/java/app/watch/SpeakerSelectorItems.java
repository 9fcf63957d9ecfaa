/*
 * Composable content with three layouts chosen by kind. The layouts share three untyped slots
 * whose meaning depends on kind. Kind 0 lays out two option chips that switch between
 * ConversationMode and SingleMode through ModeSelectAction. Kind 1 lays out ME and THEM chips
 * labelled with the two language names of a ConversationMode, under a pointer handler built from
 * the Context. Any other kind draws one clickable resource label on a surfaceColor background,
 * whose action captures a scope, a list state and a visibility state.
 */
package app.watch;

import G.b1_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

import language.ConversationMode;
import language.Languages;
import app.audio.Mode;
import language.ModeConfig;
import language.SingleMode;

public final class SpeakerSelectorItems implements B2.f {
    /**
     * Chooses which layout d draws; every value other than 0 and 1 takes the last one.
     */
    public final int kind;
    /**
     * Holds the mode-change callback for kind 0, the Context for kind 1 and the y.r_2 list state
     * for any other kind.
     */
    public final Object slot;
    /**
     * Holds the ModeConfig for kind 0, the speaker state for kind 1 and the visibility state
     * otherwise.
     */
    public final Object state;
    /**
     * Holds the current Mode for kinds 0 and 1, and the N2.w_2 scope otherwise.
     */
    public final Object callback;

    /**
     * Arguments arrive as callback, slot, state, kind, not in field order. d casts each one
     * without checking, so types that do not fit the kind throw ClassCastException when drawn.
     */
    public SpeakerSelectorItems(Object callback, Object slot, Object state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.slot = slot;
        this.state = state;
    }

    /**
     * Fixes kind 1. mode must be a ConversationMode, because case 1 casts it to one.
     */
    public SpeakerSelectorItems(Context context, G.c0_2 speakerState, Mode mode) {
        this.kind = 1;
        this.slot = context;
        this.state = speakerState;
        this.callback = mode;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        p2.w_2 unit = p2.w_2.a;
        G.Y_2 empty = G.l_2.a;
        Object state = this.state;
        Object slot = this.slot;
        Object callback = this.callback;
        S.k_2 modifierCompanion = S.k_2.a;
        switch (kind) {
            case 0:
                {
                    G.r_2 composer = (G.r_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    // Skip test shared by the first two cases: bit 0x10 set, bit 0x01 clear and
                    // composer.x() true. For example, flags 16 may skip, while 17 always draws.
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.O();
                    } else {
                        S.n_2 padded = androidx.compose.foundation.layout.b_2.e(modifierCompanion, 16, 0);
                        w.d_2 spacing = w.h_2.g(6);
                        // The casts happen here, inside the drawing branch. Kind 0 therefore needs
                        // a Mode in callback, a B2.c_2 in slot and a ModeConfig in state, but only
                        // when it actually draws.
                        Mode mode = (Mode) callback;
                        B2.c_2 onModeChange = (B2.c_2) slot;
                        ModeConfig config = (ModeConfig) state;
                        w.A_2 measurePolicy = w.y_2.a(spacing, S.c_2.m, composer, 6);
                        // This case takes its key from G.b_2.l(composer), while the other two
                        // cases hash composer.S with Long.hashCode.
                        int compositeKey = G.b_2.l(composer);
                        G.p0_2 locals = composer.k();
                        S.n_2 materialized = S.o_2.b(composer, padded);
                        q0.u_2 factory = q0.d_2.b;
                        // Emit the layout node, then set its policy, locals, key and modifier.
                        composer.V();
                        if (composer.R_3) {
                            composer.j(factory);
                        } else {
                            composer.f0();
                        }
                        G.b_2.r(q0.d_2.e, composer, measurePolicy);
                        G.b_2.r(q0.d_2.d, composer, locals);
                        q0.c_2 setKey = q0.d_2.f;
                        if (composer.R_3 || !C2.k_2.a(composer.I(), compositeKey)) {
                            C2.i_2.u(compositeKey, composer, compositeKey, setKey);
                        }
                        G.b_2.r(q0.d_2.c, composer, materialized);
                        String firstLabel = androidx.wear.protolayout.protobuf.j0_2.r(2131689581, composer);
                        // The first chip is marked for a ConversationMode and the second for a
                        // SingleMode. A Mode of another type, or null, marks neither chip.
                        boolean firstSelected = mode instanceof ConversationMode;
                        long color = WatchScreen.accentColor;
                        S.n_2 firstWidth = w.B_2.a();
                        composer.S(-1633490746);
                        // Rebuilt when the callback or the config changes. The two actions differ
                        // only in the last ModeSelectAction argument: 0 for the first chip and 1
                        // for the second.
                        boolean firstChanged = composer.e(onModeChange) | composer.g(config);
                        Object firstRemembered = composer.I();
                        if (firstChanged || firstRemembered == empty) {
                            firstRemembered = new ModeSelectAction(onModeChange, config, 0);
                            composer.c0(firstRemembered);
                        }
                        B2.a_2 onFirst = (B2.a_2) firstRemembered;
                        composer.o(false);
                        // Both chips share accentColor, a width modifier from w.B_2.a() and the
                        // same trailing argument, so only label, marking and action tell them
                        // apart.
                        WatchScreen.optionChip(firstLabel, firstSelected, color, firstWidth, onFirst, composer, 384);
                        String secondLabel = androidx.wear.protolayout.protobuf.j0_2.r(2131689580, composer);
                        boolean secondSelected = mode instanceof SingleMode;
                        S.n_2 secondWidth = w.B_2.a();
                        composer.S(-1633490746);
                        boolean secondChanged = composer.e(onModeChange) | composer.g(config);
                        Object secondRemembered = composer.I();
                        if (secondChanged || secondRemembered == empty) {
                            secondRemembered = new ModeSelectAction(onModeChange, config, 1);
                            composer.c0(secondRemembered);
                        }
                        B2.a_2 onSecond = (B2.a_2) secondRemembered;
                        composer.o(false);
                        WatchScreen.optionChip(secondLabel, secondSelected, color, secondWidth, onSecond, composer, 384);
                        composer.o(true);
                    }
                    return unit;
                }
            case 1:
                {
                    G.r_2 composer = (G.r_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    // Unlike kind 0, kind 1 casts state and slot before the skip test, so wrong
                    // types fail even on a pass that would be skipped.
                    G.c0_2 speakerState = (G.c0_2) state;
                    Context context = (Context) slot;
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.O();
                    } else {
                        w.d_2 spacing = w.h_2.g(6);
                        composer.S(-1633490746);
                        boolean contextChanged = composer.g(context);
                        Object pointerRemembered = composer.I();
                        // Only context is compared, so the D1.p_2 built with kind 3 keeps the
                        // speakerState it captured until the context changes.
                        if (contextChanged || pointerRemembered == empty) {
                            pointerRemembered = new D1.p_2(3, context, speakerState);
                            composer.c0(pointerRemembered);
                        }
                        B2.e_2 onPointer = (B2.e_2) pointerRemembered;
                        composer.o(false);
                        S.n_2 pointerModifier = k0.t_2.a(modifierCompanion, unit, new PointerHandler(onPointer, false));
                        Mode mode = (Mode) callback;
                        w.A_2 measurePolicy = w.y_2.a(spacing, S.c_2.m, composer, 6);
                        int compositeKey = Long.hashCode(composer.S);
                        G.p0_2 locals = composer.k();
                        S.n_2 materialized = S.o_2.b(composer, pointerModifier);
                        q0.u_2 factory = q0.d_2.b;
                        composer.V();
                        if (composer.R_3) {
                            composer.j(factory);
                        } else {
                            composer.f0();
                        }
                        G.b_2.r(q0.d_2.e, composer, measurePolicy);
                        G.b_2.r(q0.d_2.d, composer, locals);
                        q0.c_2 setKey = q0.d_2.f;
                        if (composer.R_3 || !C2.k_2.a(composer.I(), compositeKey)) {
                            C2.i_2.u(compositeKey, composer, compositeKey, setKey);
                        }
                        G.b_2.r(q0.d_2.c, composer, materialized);
                        Object[] myArgs = new Object[1];
                        // callback must be a ConversationMode; any other Mode throws
                        // ClassCastException, so this layout serves conversation mode only.
                        ConversationMode conversation = (ConversationMode) mode;
                        // If Languages.byCode returns null for the code, reading name throws
                        // NullPointerException.
                        myArgs[0] = Languages.byCode(conversation.myLanguage).name;
                        G.C_2 configurationLocal = AndroidCompositionLocals_androidKt.a;
                        composer.i(configurationLocal);
                        b1_2 contextLocal = AndroidCompositionLocals_androidKt.b;
                        // Resources.getString(int, Object...) fills the format string with the
                        // language name. Arrays.copyOf passes a fresh copy of the one-element
                        // argument array.
                        String meLabel = ((Context) composer.i(contextLocal)).getResources().getString(2131689594, Arrays.copyOf(myArgs, 1));
                        // ME is marked only when speakerState holds Speaker.ME, and THEM only when
                        // it holds Speaker.THEM. At most one chip is marked, and any other value
                        // marks neither.
                        boolean meSelected = (Speaker) speakerState.getValue() == Speaker.ME;
                        long meColor = WatchScreen.accentColor;
                        S.n_2 meWidth = w.B_2.a();
                        composer.S(5004770);
                        Object meRemembered = composer.I();
                        // Built only on the sentinel, with kind 0, which stores Speaker.ME; a
                        // later speakerState field does not replace it. The THEM action below
                        // works the same way with kind 1.
                        if (meRemembered == empty) {
                            meRemembered = new SpeakerSelectAction(speakerState, 0);
                            composer.c0(meRemembered);
                        }
                        B2.a_2 onMe = (B2.a_2) meRemembered;
                        composer.o(false);
                        WatchScreen.optionChip(meLabel, meSelected, meColor, meWidth, onMe, composer, 24960);
                        Object[] theirArgs = {Languages.byCode(conversation.theirLanguage).name};
                        composer.i(configurationLocal);
                        String themLabel = ((Context) composer.i(contextLocal)).getResources()
                                .getString(2131689595, Arrays.copyOf(theirArgs, 1));
                        boolean themSelected = (Speaker) speakerState.getValue() == Speaker.THEM;
                        // THEM uses secondaryColor where ME uses accentColor, so the two chips
                        // differ in colour as well as label.
                        long themColor = WatchScreen.secondaryColor;
                        S.n_2 themWidth = w.B_2.a();
                        composer.S(5004770);
                        Object themRemembered = composer.I();
                        if (themRemembered == empty) {
                            themRemembered = new SpeakerSelectAction(speakerState, 1);
                            composer.c0(themRemembered);
                        }
                        B2.a_2 onThem = (B2.a_2) themRemembered;
                        composer.o(false);
                        WatchScreen.optionChip(themLabel, themSelected, themColor, themWidth, onThem, composer, 24960);
                        composer.o(true);
                    }
                    return unit;
                }
            default:
                {
                    G.r_2 composer = (G.r_2) composerArg;
                    S.n_2 background = androidx.compose.foundation.a_2.b(androidx.compose.ui.graphics.a_2.b(modifierCompanion, B.e_2.a(),
                            124927), WatchScreen.surfaceColor);
                    composer.S(-1746271574);
                    // This case has no skip test, so these casts to the scope, the y.r_2 list
                    // state and the visibility state run on every call.
                    N2.w_2 scope = (N2.w_2) callback;
                    boolean scopeChanged = composer.g(scope);
                    y.r_2 listState = (y.r_2) slot;
                    // scope goes through composer.g and listState through composer.e, and both
                    // checks are evaluated on every pass. visibleState is captured but never
                    // compared.
                    boolean changed = scopeChanged | composer.e(listState);
                    G.c0_2 visibleState = (G.c0_2) state;
                    Object remembered = composer.I();
                    if (changed || remembered == empty) {
                        // This G.m_2 takes scope, visibleState, listState and 4, a different order
                        // and last value from the G.m_2 built in ChatOverlayContent.
                        remembered = new G.m_2(scope, visibleState, listState, 4);
                        composer.c0(remembered);
                    }
                    B2.a_2 onClick = (B2.a_2) remembered;
                    composer.o(false);
                    S.n_2 content = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.c(background, false,
                            onClick, 7), 12, 4);
                    o0.y_2 measurePolicy = w.l_2.d(S.c_2.d);
                    int compositeKey = Long.hashCode(composer.S);
                    G.p0_2 locals = composer.k();
                    S.n_2 materialized = S.o_2.b(composer, content);
                    q0.u_2 factory = q0.d_2.b;
                    composer.V();
                    if (composer.R_3) {
                        composer.j(factory);
                    } else {
                        composer.f0();
                    }
                    G.b_2.r(q0.d_2.e, composer, measurePolicy);
                    G.b_2.r(q0.d_2.d, composer, locals);
                    q0.c_2 setKey = q0.d_2.f;
                    if (composer.R_3 || !C2.k_2.a(composer.I(), compositeKey)) {
                        C2.i_2.u(compositeKey, composer, compositeKey, setKey);
                    }
                    G.b_2.r(q0.d_2.c, composer, materialized);
                    // One text line in accentColor at size 11, read from a string resource through
                    // the composer.
                    D1.t_2.b(androidx.wear.protolayout.protobuf.j0_2.r(2131689575, composer), null, WatchScreen.accentColor, E2.a_2.C(11),
                            D0.w_2.j, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 200064, 3072, 122834);
                    composer.o(true);
                    return unit;
                }
        }
    }
}

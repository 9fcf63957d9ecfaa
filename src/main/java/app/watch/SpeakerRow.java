/*
 * Draws the row at a given index of entries: the language name, its detail text and a check mark.
 * A click runs a LanguageSelectAction built from onSelect, speakerSource, the entry, onClick and
 * speakerState, and the click is turned off for the selected row. Both marks come from C2.k_2.a on
 * the entry code, once against selectedName and once against currentSpeaker, so one row may be
 * highlighted while another is ticked.
 */
package app.watch;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import app.audio.Language;
import app.audio.Mode;

public final class SpeakerRow extends C2.l_2 implements B2.g_2 {
    public final List entries;
    /**
     * Passed with each entry's code to C2.k_2.a. A true result colours the detail with
     * selectedTextColor and turns the row's click off.
     */
    public final String selectedName;
    public final B2.c_2 onSelect;
    public final Mode speakerSource;
    public final B2.a_2 onClick;
    public final G.c0_2 speakerState;
    /**
     * Passed the same way to decide which row shows the check mark.
     */
    public final String currentSpeaker;

    public SpeakerRow(List list, String str, B2.c_2 onSelect, Mode mode, B2.a_2 onClick, G.c0_2 state, String str2) {
        super(4);
        this.entries = list;
        this.selectedName = str;
        this.onSelect = onSelect;
        this.speakerSource = mode;
        this.onClick = onClick;
        this.speakerState = state;
        this.currentSpeaker = str2;
    }

    @Override
    public final Object h(Object receiver, Object indexArg, Object composerArg, Object flagsArg) {
        y.c_2 scope = (y.c_2) receiver;
        int index = ((Number) indexArg).intValue();
        G.r_2 composer = (G.r_2) composerArg;
        int flagsIn = ((Number) flagsArg).intValue();
        int flags;
        // Compose changed-flags for the scope and index parameters.
        if ((flagsIn & 6) == 0) {
            flags = (composer.e(scope) ? 4 : 2) | flagsIn;
        } else {
            flags = flagsIn;
        }
        // Likewise, bits 4 and 5 get 32 or 16 from composer.c(index) when the caller left them at
        // 0. For example, flagsIn 0 with both checks false yields 2 | 16 = 18.
        if ((flagsIn & 0x30) == 0) {
            flags |= composer.c(index) ? 32 : 16;
        }
        // The second argument is false only when the bits under 0x93 equal 146, that is, 2, 16 and
        // 128 set and bit 1 clear. Flags 18 masks to 18, which is not 146, so the argument is
        // true.
        if (composer.L(flags & 1, (flags & 0x93) != 146)) {
            // entries must hold Language objects and index must be in range, because get is called
            // without a check.
            Language entry = (Language) this.entries.get(index);
            composer.S(1920750041);
            boolean selected = C2.k_2.a(entry.code, this.selectedName);
            S.n_2 rowModifier = androidx.compose.foundation.a_2.b(androidx.compose.ui.graphics.a_2.b(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.a(S.k_2.a,
                    1.0F), 48), B.e_2.a(), 124927), WatchScreen.surfaceColor);
            boolean enabled = !selected;
            composer.S(-1224400529);
            // The four checks use |, so each one runs on every pass. speakerState is captured but
            // not compared, so a change to it alone never causes a rebuild.
            boolean changed = composer.e(this.onSelect) | composer.g(this.speakerSource) | composer.g(entry) | composer.e(this.onClick);
            Object remembered = composer.I();
            if (changed || remembered == G.l_2.a) {
                B2.a_2 onClick = this.onClick;
                G.c0_2 speakerState = this.speakerState;
                B2.c_2 onSelect = this.onSelect;
                Mode speakerSource = this.speakerSource;
                remembered = new LanguageSelectAction(onSelect, speakerSource, entry, onClick, speakerState);
                composer.c0(remembered);
            }
            B2.a_2 onRowClick = (B2.a_2) remembered;
            composer.o(false);
            S.n_2 clickable = androidx.compose.foundation.a_2.c(rowModifier, enabled, onRowClick, 6);
            // The same 8 serves as the second padding value and as the gap passed to w.h_2.g, so
            // padding and spacing change together.
            float spacing = 8;
            S.n_2 padded = androidx.compose.foundation.layout.b_2.e(clickable, 14, spacing);
            S.e_2 centerVertically = S.c_2.n;
            w.A_2 measurePolicy = w.y_2.a(w.h_2.g(spacing), centerVertically, composer, 54);
            int compositeKey = Long.hashCode(composer.S);
            G.p0_2 locals = composer.k();
            S.n_2 materialized = S.o_2.b(composer, padded);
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
            D1.t_2.b(entry.name, null, 0L, E2.a_2.C(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
            String detail = entry.detail;
            // For example, the row whose selected is true gets selectedTextColor, and every other
            // row gets dimTextColor.
            long detailColor = selected ? WatchScreen.selectedTextColor : WatchScreen.dimTextColor;
            long detailSize = E2.a_2.C(13);
            D0.w_2 detailWeight = D0.w_2.i;
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0F, true) gives the detail the row's leftover width, filled,
            // which pushes the check mark after it to the end.
            D1.t_2.b(detail, new LayoutWeightElement(1.0F, true), detailColor, detailSize, detailWeight, 0L, null, 0L, 2, false, 1, 0, null, null, composer,
                    199680, 3120, 120784);
            composer.S(244317139);
            // Same test as selected, but against currentSpeaker.
            if (C2.k_2.a(entry.code, this.currentSpeaker)) {
                D1.t_2.b("\u2713", null, WatchScreen.accentColor, E2.a_2.C(13), D0.w_2.k, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        200070, 0, 131026);
            }
            composer.o(false);
            composer.o(true);
            composer.o(false);
        } else {
            composer.O();
        }
        return p2.w_2.a;
    }
}

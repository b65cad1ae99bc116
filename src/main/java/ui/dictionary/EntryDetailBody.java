package ui.dictionary;

import D.m1_2;
import D.q1_2;
import D.r1_2;

import G.o0_2;

import com.selvolor.jargon.data.DictionaryEntry;

/**
 * Body of the detail screen. Every linked text reports taps on see-also terms through onSeeAlso.
 */
public final class EntryDetailBody implements L1.f_2 {
    public final DictionaryEntry entry;
    public final L1.c_2 onSeeAlso;

    public EntryDetailBody(DictionaryEntry dictionaryEntry, L1.c_2 valueCallback) {
        this.entry = dictionaryEntry;
        this.onSeeAlso = valueCallback;
    }

    @Override
    public final Object j(Object paddingArg, Object composerArg, Object changedArg) {
        q.H_2 padding = (q.H_2) paddingArg;
        G.p_2 composer = (G.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        M1.j_2.f(padding, "padding");
        // If the caller left padding's change bits unset, they are computed here: 4 means padding
        // changed, 2 means it is the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(padding) ? 4 : 2;
        }
        // Skips only when padding is known unchanged and the composer allows skipping.
        if ((intValue & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            S.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(S.l_2.a, padding);
            float spacing = 16;
            // Scaffold padding is applied before the 16 spacing, so the spacing sits inside the
            // padded area.
            S.o_2 scrollModifier = c0.a_2.P(androidx.compose.foundation.layout.a_2.f(paddedModifier, spacing), c0.a_2.L(composer));
            q.t_2 measurePolicy = q.r_2.a(q.k_2.c, S.b_2.o, composer, 0);
            int compositeKeyHash = composer.P;
            o0_2 localMap = composer.m();
            S.o_2 modifier = S.a_2.d(composer, scrollModifier);
            q0.k_2.c.getClass();
            q0.i_2 factory = q0.j_2.b;
            // A new node is created on first insert and reused afterwards. Measure policy, locals,
            // key hash and modifier are then written to it in that order.
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            G.d_2.R(composer, q0.j_2.f, measurePolicy);
            G.d_2.R(composer, q0.j_2.e, localMap);
            q0.h_2 setCompositeKeyHash = q0.j_2.g;
            // The key hash is written only on insert or when the stored value differs.
            if (composer.O_3 || !M1.j_2.a(composer.G(), compositeKeyHash)) {
                F0.r_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            G.d_2.R(composer, q0.j_2.d, modifier);
            String[] strArr = {this.entry.pronunciation, this.entry.partOfSpeech};
            // Joins pronunciation and part of speech with a spaced middle dot, so "A" and "B" give
            // "A  ·  B". An empty result draws no subtitle line.
            String subtitle = z1.l_2.H0(z1.m_2.t0(strArr), "  ·  ", null, null, null, 62);
            // Each optional block sits in its own keyed group, closed by p(false), so the slots
            // stay aligned when a block appears or disappears.
            composer.Q(-1616821816);
            if (subtitle.length() > 0) {
                m1_2.b(subtitle, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((q1_2) composer.k(r1_2.a)).k, composer, 0, 0, 65534);
            }
            composer.p(false);
            composer.Q(-1616816854);
            DictionaryEntry dictionaryEntry = this.entry;
            String etymology = dictionaryEntry.etymology;
            // Etymology and notes are left out when null. The definition is always drawn.
            if (etymology != null) {
                z0.H_2 etymologyStyle = ((q1_2) composer.k(r1_2.a)).k;
                S.o_2 etymologyModifier = androidx.compose.foundation.layout.a_2.i(S.l_2.a, 0.0f, 12, 0.0f, 0.0f, 13);
                links.LinkedText.render(etymology, dictionaryEntry.seeAlso, this.onSeeAlso, etymologyModifier, etymologyStyle, composer, 3072);
            }
            composer.p(false);
            DictionaryEntry definitionEntry = this.entry;
            links.LinkedText.render(definitionEntry.definition, definitionEntry.seeAlso, this.onSeeAlso, androidx.compose.foundation.layout.a_2.i(S.l_2.a, 0.0f, 12, 0.0f, 0.0f, 13), ((q1_2) composer.k(r1_2.a)).j, composer, 3072);
            composer.Q(-1616797014);
            DictionaryEntry notesEntry = this.entry;
            String notes = notesEntry.notes;
            if (notes != null) {
                z0.H_2 notesStyle = ((q1_2) composer.k(r1_2.a)).k;
                S.o_2 notesModifier = androidx.compose.foundation.layout.a_2.i(S.l_2.a, 0.0f, 12, 0.0f, 0.0f, 13);
                links.LinkedText.render(notes, notesEntry.seeAlso, this.onSeeAlso, notesModifier, notesStyle, composer, 3072);
            }
            composer.p(false);
            composer.Q(-1616786510);
            DictionaryEntry seeAlsoEntry = this.entry;
            // Drawn only for a non-empty list, e.g. ["a", "b"] shows "See also: a, b". It uses the
            // larger 16 top gap.
            if (!seeAlsoEntry.seeAlso.isEmpty()) {
                links.LinkedText.render("See also: " + z1.l_2.H0(seeAlsoEntry.seeAlso, ", ", null, null, null, 62), seeAlsoEntry.seeAlso, this.onSeeAlso, androidx.compose.foundation.layout.a_2.i(S.l_2.a, 0.0f, spacing, 0.0f, 0.0f, 13), ((q1_2) composer.k(r1_2.a)).l, composer, 3072);
            }
            composer.p(false);
            // Closes the node opened above.
            composer.p(true);
        }
        return y1.x_2.a;
    }
}

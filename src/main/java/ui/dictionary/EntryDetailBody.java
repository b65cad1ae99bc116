/*
 * Draws the body of an entry's detail screen as one vertically scrolling column inside the
 * scaffold's content padding. It emits the column layout node by hand, then fills it in a fixed
 * order: a subtitle built from pronunciation and part of speech, etymology, the definition,
 * history and a see-also line. Only the definition is unconditional. Each linked block gets the
 * entry's seeAlso list and onTermClick, so a tapped term goes straight back to the caller.
 */
package ui.dictionary;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.selvolor.jargon.data.DictionaryEntry;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import material.Modifiers;
import material.TextComponents;

import runtime.ComposeUtils;

/**
 * Body of the detail screen. Every linked text reports taps on see-also terms through onTermClick.
 */
public final class EntryDetailBody implements Function3 {
    /**
     * Read afresh on every composition, and its fields decide which blocks appear.
     */
    public final DictionaryEntry entry;
    public final Function1 onTermClick;

    public EntryDetailBody(DictionaryEntry entry, Function1 onTermClick) {
        this.entry = entry;
        this.onTermClick = onTermClick;
    }

    /**
     * Called by the scaffold with its content padding. Returns Unit whether the column was emitted
     * or skipped.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Bits 1–3 hold the change state of padding. When the caller left them at 0,
        // composer.changed compares padding with the last composition and records 4 for changed or
        // 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The whole body is skipped only when the flags mark padding as unchanged, no forced
        // recompose bit is set, and the composer allows skipping. Otherwise everything below is
        // rebuilt.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, padding);
            // This 16 is used around the column, inside the scaffold padding, and again above the
            // see-also line. The other blocks use 12 above themselves.
            float spacing = 16;
            // The scroll state is remembered, so the position survives recomposition. The padding
            // is applied before verticalScroll, which keeps it outside the scrolled content.
            Modifier scrollModifier = ScrollKt.verticalScroll(Modifiers.padding(paddedModifier, spacing), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // This must be paired with endNode below. On first composition a new layout node is
            // created; on later passes the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value, so an unchanged node is not updated on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
            // Null parts are dropped before joining. With pronunciation null and part of speech
            // "noun" the subtitle is "noun"; with both set it is "pron  ·  noun"; with both null
            // it is empty and no text is drawn.
            String[] subtitleParts = {this.entry.pronunciation, this.entry.partOfSpeech};
            String subtitle = CollectionsKt.joinToString(ArraysKt.filterNotNull(subtitleParts), "  ·  ", "", "", -1, "...", null);
            // Each optional block sits in its own keyed group, closed by endReplaceGroup(), so the slots
            // stay aligned when a block appears or disappears.
            composer.startReplaceGroup(-1616821816);
            if (subtitle.length() > 0) {
                TextComponents.text(subtitle, null, 0, composer.consume(TypographyKt.getLocalTypography()).getBodyMedium(), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1616816854);
            String etymology = this.entry.etymology;
            // Etymology and history are left out when null. The definition is always drawn.
            if (etymology != null) {
                TextStyle etymologyStyle = composer.consume(TypographyKt.getLocalTypography()).getBodyMedium();
                Modifier etymologyModifier = Modifiers.padding(Modifier.Companion, 0.0f, 12, 0.0f, 0.0f);
                links.LinkedText.render(etymology, this.entry.seeAlso, this.onTermClick, etymologyModifier, etymologyStyle, composer, 3072);
            }
            composer.endReplaceGroup();
            // The definition always sits 12 below whatever precedes it and uses the larger
            // bodyLarge style.
            links.LinkedText.render(this.entry.definition, this.entry.seeAlso, this.onTermClick, Modifiers.padding(Modifier.Companion, 0.0f, 12, 0.0f, 0.0f), composer.consume(TypographyKt.getLocalTypography()).getBodyLarge(), composer, 3072);
            composer.startReplaceGroup(-1616797014);
            String history = this.entry.history;
            if (history != null) {
                TextStyle historyStyle = composer.consume(TypographyKt.getLocalTypography()).getBodyMedium();
                Modifier historyModifier = Modifiers.padding(Modifier.Companion, 0.0f, 12, 0.0f, 0.0f);
                links.LinkedText.render(history, this.entry.seeAlso, this.onTermClick, historyModifier, historyStyle, composer, 3072);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1616786510);
            // Terms are joined with ", " and no limit, so ["a", "b"] becomes "See also: a, b". An
            // empty list draws no line at all.
            if (!this.entry.seeAlso.isEmpty()) {
                links.LinkedText.render("See also: " + CollectionsKt.joinToString(this.entry.seeAlso, ", ", "", "", -1, "...", null), this.entry.seeAlso, this.onTermClick, Modifiers.padding(Modifier.Companion, 0.0f, spacing, 0.0f, 0.0f), composer.consume(TypographyKt.getLocalTypography()).getBodySmall(), composer, 3072);
            }
            composer.endReplaceGroup();
            // Closes the column node opened by startReusableNode, and must come after all the
            // children.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

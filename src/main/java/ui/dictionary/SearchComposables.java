/*
 * Composable functions for the dictionary search screen. renderHome turns the view model's flows
 * into state and hands them to a scaffold with a top bar and a content lambda. renderLetterIndex
 * draws a vertical strip of '#' and A to Z beside the entry list, one click handler per letter.
 * renderRecent draws a 'Recent' header with a clear button above a horizontal row of past
 * searches. Each function opens a restart group and skips its body when every argument is reported
 * unchanged. On exit it registers a callback so the composer can re-run that function alone.
 * Layout nodes are emitted by hand in a fixed order: start a reusable node, create or reuse it,
 * set the measure policy, the locals, the key hash and the modifier, then end the node.
 */
package ui.dictionary;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.CharRange;

import kotlinx.coroutines.CoroutineScope;

import layout.SpacedBy;

import material.Modifiers;
import material.ScaffoldComponents;
import material.TextComponents;

import runtime.ComposeUtils;

public abstract class SearchComposables {
    // '#' followed by the letters A to Z
    public static final List letters = CollectionsKt.plus((Collection) CollectionsKt.listOf('#'), (Iterable) new CharRange('A', 'Z'));

    /**
     * entries and listState are passed into every letter's click handler. changed carries the
     * caller's flags for both arguments.
     */
    public static final void renderLetterIndex(List entries, LazyListState listState, Composer composer, int changed) {
        composer.startRestartGroup(99975982);
        int dirty = changed;
        // Here the composer is always asked about both arguments, whatever the caller's flags say:
        // 4 or 32 marks changed, 2 or 16 unchanged.
        dirty |= composer.changedInstance(entries) ? 4 : 2;
        dirty |= composer.changed(listState) ? 32 : 16;
        // Skips only when both entries and listState are unchanged and the composer allows
        // skipping.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            CompositionScopedCoroutineScopeCanceller holder;
            // The coroutine scope is created once and remembered inside a holder. All letters
            // therefore share one scope that survives recompositions, and the holder cancels it
            // when this call leaves the composition.
            if (remembered == empty) {
                CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                holder = new CompositionScopedCoroutineScopeCanceller(scope);
                composer.updateRememberedValue(holder);
            } else {
                holder = (CompositionScopedCoroutineScopeCanceller) remembered;
            }
            CoroutineScope scope = holder.getCoroutineScope();
            // The strip fills the available height at width 28 and is then padded with 0 and 4.
            // Its column centres the letters both vertically and horizontally.
            Modifier stripSize = Modifiers.width(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), 28);
            Modifier modifier = Modifiers.padding(stripSize, 0.0f, 4);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On the first composition a new layout node is created; later passes reuse the
            // existing node. The setters below update the node's properties.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is pushed to the node only when inserting or when it differs
            // from the remembered value. This avoids a node update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash);
                composer.apply(columnKeyHash, setHash);
            }
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            composer.startReplaceGroup(-1503518108);
            // Each iteration opens its own replace group, so every letter keeps its own remembered
            // handler slot in a stable order.
            for (Object letter : letters) {
                char ch = ((Character) letter).charValue();
                String text = String.valueOf(ch);
                // Typography is read once per letter, and every letter uses the label-medium
                // style.
                TextStyle labelStyle = composer.consume(TypographyKt.getLocalTypography()).getLabelMedium();
                composer.startReplaceGroup(-1224400529);
                // The handler is rebuilt when the scope or the entries instance changes, when the
                // caller flagged listState as changed, or when the letter differs from the one
                // stored in this slot. For example, tapping 'C' runs the handler built with 'C',
                // the current entries and listState.
                boolean inputsChanged = composer.changedInstance(scope) | ((dirty & 112) == 32);
                inputsChanged |= composer.changedInstance(entries);
                boolean letterChanged = composer.changed(ch);
                inputsChanged = letterChanged | inputsChanged;
                Object letterAction = composer.rememberedValue();
                if (inputsChanged || letterAction == empty) {
                    letterAction = new LaunchSearchAction(scope, listState, entries, ch);
                    composer.updateRememberedValue(letterAction);
                }
                Function0 onClick = (Function0) letterAction;
                composer.endReplaceGroup();
                // The whole letter text is the tap target, with no extra padding around it.
                Modifier clickableModifier = Modifiers.clickable(Modifier.Companion, onClick);
                TextComponents.text(text, clickableModifier, 0, labelStyle, composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the column node and must pair with the startReusableNode above.
            composer.endNode();
        }
        // endRestartGroup returns null when nothing read here can invalidate this call. Otherwise
        // the object passed to updateScope re-runs the function with the same entries, listState
        // and original flags.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ResultsContent(entries, listState, changed));
        }
    }

    /**
     * onEntryClick and onAboutClick are checked for null, but viewModel is not checked here.
     */
    public static final void renderHome(DictionaryViewModel viewModel, Function1 onEntryClick, Function0 onAboutClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onEntryClick, "onEntryClick");
        Intrinsics.checkNotNullParameter(onAboutClick, "onAboutClick");
        composer.startRestartGroup(2092377486);
        int dirty = changed;
        // Each argument gets its own flag pair: 4/2 for the view model, 32/16 for the entry
        // callback and 256/128 for the about callback.
        dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        dirty |= composer.changedInstance(onEntryClick) ? 32 : 16;
        dirty |= composer.changedInstance(onAboutClick) ? 256 : 128;
        // Skips only when all three arguments are unchanged and the composer allows skipping.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each flow is collected into a State seeded from the flow's current value. Only the
            // lambdas below read these values, so a new value recomposes the lambda that reads it
            // rather than this function.
            State entriesState = SnapshotStateKt.collectAsState(viewModel.entries, null, composer, 0, 1);
            State filteredEntriesState = SnapshotStateKt.collectAsState(viewModel.visibleEntries, null, composer, 0, 1);
            State searchTextState = SnapshotStateKt.collectAsState(viewModel.queryFlow, null, composer, 0, 1);
            State favoritesOnlyState = SnapshotStateKt.collectAsState(viewModel.favoritesOnlyFlow, null, composer, 0, 1);
            State favoriteIdsState = SnapshotStateKt.collectAsState(viewModel.favoriteIdsFlow, null, composer, 0, 1);
            State recentSearchesState = SnapshotStateKt.collectAsState(viewModel.searchHistoryFlow, null, composer, 0, 1);
            State errorState = SnapshotStateKt.collectAsState(viewModel.loadErrorFlow, null, composer, 0, 1);
            // The list scroll state is remembered above the scaffold, so the entry list and the
            // letter index share one state that survives recomposition of the content.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            SoftwareKeyboardController keyboard = composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            composer.startReplaceGroup(1849434622);
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == Composer.Companion.getEmpty()) {
                // The search field's focus flag starts false and is remembered once. The content
                // lambda writes it on focus changes and reads it to decide whether recent searches
                // are shown.
                rememberedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState searchFocusedState = (MutableState) rememberedFocus;
            composer.endReplaceGroup();
            // The top bar and the content are remembered composable lambdas that capture the
            // states and callbacks they need. The top bar also gets the favorites-only state.
            ScaffoldComponents.scaffold((Function2) ComposableLambdaKt.rememberComposableLambda(-703888814, true, new HomeTopBar(onAboutClick, viewModel, onEntryClick, favoritesOnlyState),
                            composer, 54),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(369841949, true,
                            new SearchContent(errorState, entriesState, viewModel, keyboard, searchTextState, searchFocusedState, recentSearchesState, filteredEntriesState, favoritesOnlyState, listState, onEntryClick, favoriteIdsState), composer, 54), composer,
                    0);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-runs renderHome with the same view model, callbacks and original flags when its
            // restart scope is invalidated.
            scopeUpdate.updateScope(new EntryListContent(viewModel, onEntryClick, onAboutClick, changed, 0));
        }
    }

    /**
     * history is shown as a horizontal row of items. onItemClick goes to the row content, and
     * onAction is the clear button's handler.
     */
    public static final void renderRecent(List history, Function1 onItemClick, Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(-75747434);
        int dirty = changed;
        dirty |= composer.changedInstance(history) ? 4 : 2;
        dirty |= composer.changedInstance(onItemClick) ? 32 : 16;
        dirty |= composer.changedInstance(onAction) ? 256 : 128;
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The outer column fills the width and is padded with 16 and 0. The header row and the
            // lazy row below are its children, in that order.
            Modifier modifier = Modifiers.padding(fillWidth, 16, 0.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composer, setLocals, columnLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash);
                composer.apply(columnKeyHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composer, setModifier, columnModifier);
            // Header row: title and clear button
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            // The row is a child of the still-open column and reuses the node factory and setters
            // fetched for the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setPolicy, rowPolicy);
            ComposeUtils.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash);
                composer.apply(rowKeyHash, setHash);
            }
            ComposeUtils.set(composer, setModifier, rowModifier);
            TextStyle recentStyle = composer.consume(TypographyKt.getLocalTypography()).getTitleSmall();
            // The title is fixed text in the title-small style. The row's space-between
            // arrangement pushes the clear button to the far end.
            TextComponents.text("Recent", null, 0, recentStyle, composer, 6);
            // dirty >> 6 & 14 moves onAction's change bits into the first slot, because onAction
            // is the button's first argument.
            ButtonKt.TextButton(onAction, null, false, null, null, null, null, null, null, (Function3) OverflowMenuLambdas.clearLabel, composer, dirty >> 6 & 14 | 805306368, 510);
            // Closes only the row, so the column stays open and the lazy row below becomes its
            // second child.
            composer.endNode();

            // Places 8 units of space between adjacent history items.
            Arrangement.HorizontalOrVertical horizontalSpacedBy = SpacedBy.spacedBy(8);
            composer.startReplaceGroup(-1633490746);
            // Rebuilt when the history instance changes or when the caller flagged onItemClick as
            // changed. A changed onAction does not rebuild it.
            boolean contentInputsChanged = composer.changedInstance(history) | ((dirty & 112) == 32);
            Object rememberedRowContent = composer.rememberedValue();
            if (contentInputsChanged || rememberedRowContent == Composer.Companion.getEmpty()) {
                rememberedRowContent = new SearchLambda(0, history, onItemClick);
                composer.updateRememberedValue(rememberedRowContent);
            }
            Function1 rowContent = (Function1) rememberedRowContent;
            composer.endReplaceGroup();
            // Only the spacing and the row content are supplied; every other LazyRow parameter is
            // left at its default.
            LazyDslKt.LazyRow(null, null, null, false, horizontalSpacedBy, null, null, false, rowContent, composer, 24576, 239);
            // Closes the column opened at the start of this body.
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-runs renderRecent with the same history, callbacks and original flags when
            // invalidated.
            scopeUpdate.updateScope(new EntryListContent(history, onItemClick, onAction, changed, 1));
        }
    }
}

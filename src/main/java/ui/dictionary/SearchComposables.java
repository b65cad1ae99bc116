package ui.dictionary;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.List;

import collections.ArrayUtils;

import composehelpers.ComposerHelpers;

import coroutines.TaskScope;

import functions.ActionCallback;
import functions.ValueCallback;

import kotlinsupport.Checks;

import lambdas.ComposableContent;
import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.RowLayout;
import layout.RowPolicy;
import layout.SpacedBy;

import lazylayout.LazyListStates;
import lazylayout.ListScrollState;

import lists.CharLists;
import lists.LazyLists;

import material.AppTypography;
import material.LocalAppTypography;
import material.ScaffoldComponents;
import material.TextComponents;
import material.ToolbarButtons;

import platform.FocusController;
import platform.PlatformLocals;

import ranges.CharSpan;

import runtime.ComposeUtils;
import runtime.LocalValuesMap;
import runtime.ObservableState;
import runtime.ScopeHolder;
import runtime.ScopeUpdate;
import runtime.Sentinels;
import runtime.StatePolicies;
import runtime.UiComposer;

import textstyle.TextAppearance;

import uicore.Alignments;
import uicore.Materializers;
import uicore.UiModifier;

import uinode.NodeFactory;
import uinode.NodeSetter;
import uinode.UiNode;
import uinode.UiNodeSetters;

/**
 * Composables for the letter index, the home screen and the recent-search row.
 */
public abstract class SearchComposables {
    // '#' followed by the letters A to Z
    public static final ArrayList letters = ArrayUtils.plus(CharLists.single('#'), ArrayUtils.rangeList(new CharSpan('A', 'Z')));

    /**
     * Draws a vertical strip of letters; tapping one launches a list action for that letter.
     */
    public static final void renderLetterIndex(List list, ListScrollState listState, UiComposer composer, int changed) {
        composer.startRestartGroup(99975982);
        int dirty = changed;
        // Bits are added without checking what the caller already set. The list reports 4 or 2,
        // and the scroll state reports 32 or 16.
        dirty |= composer.changedInstance(list) ? 4 : 2;
        dirty |= composer.changed(listState) ? 32 : 16;
        if ((dirty & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The coroutine scope is created on the first pass and kept in a holder, so every tap
            // launches into the same scope.
            Object o = composer.rememberedValue();
            StatePolicies empty = Sentinels.EMPTY;
            ScopeHolder holder;
            if (o == empty) {
                TaskScope scope = ComposeUtils.rememberScope(composer);
                holder = new ScopeHolder(scope);
                composer.updateRememberedValue(holder);
            } else {
                holder = (ScopeHolder) o;
            }
            TaskScope scope = holder.scope;
            UiModifier stripSize = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.b, 28);
            UiModifier modifier = androidx.compose.foundation.layout.a_2.h(stripSize, 0.0f, 4, 1);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.center, Alignments.centerHorizontally, composer, 54);
            int hash = composer.compositeKeyHash;
            LocalValuesMap scopeLocals = composer.currentCompositionLocalScope();
            UiModifier columnModifier = Materializers.materialize(composer, modifier);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.apply(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, UiNodeSetters.setMeasure, columnPolicy);
            ComposeUtils.set(composer, UiNodeSetters.setLocalMap, scopeLocals);
            NodeSetter setHash = UiNodeSetters.setHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ComposerHelpers.setCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeUtils.set(composer, UiNodeSetters.setModifier, columnModifier);
            composer.startReplaceGroup(-1503518108);
            // One clickable label per letter, 27 in all, each with its own remembered action.
            for (Object obj : letters) {
                char ch = ((Character) obj).charValue();
                String text = String.valueOf(ch);
                TextAppearance labelStyle = ((AppTypography) composer.consume(LocalAppTypography.local)).labelStyle;
                composer.startReplaceGroup(-1224400529);
                // (dirty & 112) == 32 holds only when the scroll state was reported changed.
                boolean b = composer.changedInstance(scope) | ((dirty & 112) == 32);
                b |= composer.changedInstance(list);
                // The letter is stored in its own slot. If the slot holds another character or no
                // character, it is overwritten and the action is rebuilt for this letter.
                Object o2 = composer.nextSlot();
                boolean b2;
                if (o2 instanceof Character && ch == ((Character) o2).charValue()) {
                    b2 = false;
                } else {
                    composer.updateValue(obj);
                    b2 = true;
                }
                b = b2 | b;
                Object rememberedValue = composer.rememberedValue();
                if (b || rememberedValue == empty) {
                    // The action captures the scope, scroll state, list and letter that were
                    // current when it was built.
                    rememberedValue = new LaunchSearchAction(scope, listState, list, ch);
                    composer.updateRememberedValue(rememberedValue);
                }
                ActionCallback click = (ActionCallback) rememberedValue;
                composer.endReplaceGroup(false);
                UiModifier clickableModifier = androidx.compose.foundation.a_2.d(false, null, click, 7);
                TextComponents.text(text, clickableModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65532);
            }
            composer.endReplaceGroup(false);
            composer.endReplaceGroup(true);
        }
        // The restart block gets the original changed value, not dirty, so a restart works out the
        // change bits again.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ResultsContent(list, listState, changed);
        }
    }

    /**
     * Entry point for the home screen. It collects the view model flows as state and passes them
     * to the top bar and the search content.
     */
    public static final void renderHome(DictionaryViewModel viewModel, ValueCallback onEntryClick, ActionCallback onAboutClick, UiComposer composer, int changed) {
        // The two callbacks are null-checked; the view model is not.
        Checks.checkNotNullParameter(onEntryClick, "onEntryClick");
        Checks.checkNotNullParameter(onAboutClick, "onAboutClick");
        composer.startRestartGroup(2092377486);
        int dirty = changed;
        dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        dirty |= composer.changedInstance(onEntryClick) ? 32 : 16;
        // The view model reports 4 or 2, the entry callback 32 or 16, and the about callback 256
        // or 128. Skipping needs mask 147 to equal 146.
        dirty |= composer.changedInstance(onAboutClick) ? 256 : 128;
        if ((dirty & 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ObservableState entriesState = ComposeUtils.collectAsState(viewModel.allEntries, composer);
            ObservableState filteredEntriesState = ComposeUtils.collectAsState(viewModel.filteredEntries, composer);
            ObservableState searchTextState = ComposeUtils.collectAsState(viewModel.searchTextFlow, composer);
            ObservableState favoritesOnlyState = ComposeUtils.collectAsState(viewModel.favoritesOnlyFlow, composer);
            ObservableState wordState = ComposeUtils.collectAsState(viewModel.wordStateFlow, composer);
            ObservableState recentSearchesState = ComposeUtils.collectAsState(viewModel.recentSearchesFlow, composer);
            ObservableState errorState = ComposeUtils.collectAsState(viewModel.errorFlow, composer);
            ListScrollState listState = LazyListStates.remember(composer);
            FocusController focusManager = (FocusController) composer.consume(PlatformLocals.focusController);
            composer.startReplaceGroup(1849434622);
            Object o = composer.rememberedValue();
            // The field's focus flag starts false and is remembered once, so it survives
            // recomposition but not leaving the composition.
            if (o == Sentinels.EMPTY) {
                o = ComposeUtils.mutableState(Boolean.FALSE, StatePolicies.structuralPolicy);
                composer.updateRememberedValue(o);
            }
            ObservableState searchFocusedState = (ObservableState) o;
            composer.endReplaceGroup(false);
            // A new SearchContent is built on each pass with the current state holders. Those
            // holders are remembered, so the same objects are passed each time.
            ScaffoldComponents.scaffold(null, ComposableLambdas.composableLambda(-703888814, new TopBarContent(onAboutClick, viewModel, onEntryClick, favoritesOnlyState),
                            composer), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.composableLambda(369841949,
                            new SearchContent(errorState, entriesState, viewModel, focusManager, searchTextState, searchFocusedState, recentSearchesState, filteredEntriesState, favoritesOnlyState, listState, onEntryClick, wordState), composer), composer,
                    805306416);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new EntryListContent(viewModel, onEntryClick, onAboutClick, changed, 0);
        }
    }

    /**
     * Shows a "Recent" header with a clear button, then a horizontal row of history chips.
     */
    public static final void renderRecent(List list, ValueCallback onItemClick, ActionCallback onAction, UiComposer composer, int changed) {
        composer.startRestartGroup(-75747434);
        int dirty = changed;
        dirty |= composer.changedInstance(list) ? 4 : 2;
        dirty |= composer.changedInstance(onItemClick) ? 32 : 16;
        dirty |= composer.changedInstance(onAction) ? 256 : 128;
        if ((dirty & 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
            UiModifier modifier = androidx.compose.foundation.layout.a_2.h(fillWidth, 16, 0.0f, 2);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int hash = composer.compositeKeyHash;
            LocalValuesMap scopeLocals = composer.currentCompositionLocalScope();
            UiModifier columnModifier = Materializers.materialize(composer, modifier);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.apply(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.setMeasure;
            ComposeUtils.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocalMap;
            ComposeUtils.set(composer, setLocals, scopeLocals);
            NodeSetter setHash = UiNodeSetters.setHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ComposerHelpers.setCompositeKeyHash(hash, composer, hash, setHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposeUtils.set(composer, setModifier, columnModifier);
            // Header row: title and clear button
            RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54);
            int hash2 = composer.compositeKeyHash;
            LocalValuesMap rowLocals = composer.currentCompositionLocalScope();
            UiModifier rowModifier = Materializers.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.apply(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setPolicy, rowPolicy);
            ComposeUtils.set(composer, setLocals, rowLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash2)) {
                ComposerHelpers.setCompositeKeyHash(hash2, composer, hash2, setHash);
            }
            ComposeUtils.set(composer, setModifier, rowModifier);
            TextAppearance recentStyle = ((AppTypography) composer.consume(LocalAppTypography.local)).recentStyle;
            TextComponents.text("Recent", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, recentStyle, composer, 6, 0, 65534);
            ComposableContent jargonIcon = OverflowMenuLambdas.jargonIcon;
            // Shifting by 6 moves onAction's 256 and 128 bits down to 4 and 2. For example, 256 >>
            // 6 = 4, so the button learns whether its callback changed.
            ToolbarButtons.textButton(onAction, null, false, null, null, null, composer, dirty >> 6 & 14 | 805306368);
            // Closes the header row; the chip row below belongs to the column.
            composer.endReplaceGroup(true);

            SpacedBy horizontalSpacedBy = new SpacedBy(8);
            composer.startReplaceGroup(-1633490746);
            // Rebuilt when the list instance changes or when onItemClick was reported changed (32
            // under mask 112).
            boolean b = composer.changedInstance(list) | ((dirty & 112) == 32);
            Object o = composer.rememberedValue();
            if (b || o == Sentinels.EMPTY) {
                o = new SearchLambda(0, list, onItemClick);
                composer.updateRememberedValue(o);
            }
            ValueCallback listClick = (ValueCallback) o;
            composer.endReplaceGroup(false);
            // The chips are spaced 8 apart.
            LazyLists.lazyRow(null, null, null, horizontalSpacedBy, null, null, false, listClick, composer, 24576);
            // Closes the outer column opened at the top.
            composer.endReplaceGroup(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block re-runs this function with the same arguments and the original
            // changed bits.
            scopeUpdate.block = new EntryListContent(list, onItemClick, onAction, changed, 1);
        }
    }
}

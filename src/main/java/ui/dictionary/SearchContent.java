package ui.dictionary;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import composehelpers.ComposerHelpers;

import functions.ActionCallback;
import functions.ComposePaddingContent;
import functions.ValueCallback;

import input.SearchKeyboardActions;
import input.SearchKeyboardOptions;

import kotlinsupport.Checks;
import kotlinsupport.FunctionRef;

import lambdas.ComposableContent;

import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.ContentPadding;
import layout.RowLayout;
import layout.RowPolicy;

import lazylayout.ListScrollState;

import lists.LazyLists;

import material.AppTypography;
import material.LoadingIndicator;
import material.LocalAppTypography;
import material.SearchTextField;
import material.TextComponents;
import material.ToolbarButtons;

import mathutil.FloatRanges;

import measure.LayoutMeasure;

import platform.FocusController;
import platform.MethodReference;

import references.ReferenceAdapter;

import runtime.ComposeUtils;
import runtime.LocalKey;
import runtime.LocalValuesMap;
import runtime.ObservableState;
import runtime.ReadableState;
import runtime.Sentinels;
import runtime.StatePolicies;
import runtime.UiComposer;

import strings.StringChecks;

import textstyle.TextAppearance;

import uicore.Alignments;
import uicore.BoxAlignment;
import uicore.HorizontalAlignment;
import uicore.Materializers;
import uicore.Modifiers;
import uicore.UiModifier;

import uinode.NodeFactory;
import uinode.NodeSetter;
import uinode.UiNode;
import uinode.UiNodeSetters;

import values.UnitValue;

/**
 * Draws the home screen body inside the scaffold. There are three cases. If an error is set and
 * nothing is loaded, it shows the message with a retry button. If nothing is loaded and there is
 * no error, it shows a spinner. Otherwise it shows the search field, recent searches, and either
 * an empty message or the list.
 */
public final class SearchContent implements ComposePaddingContent {
    public final ObservableState errorState;
    public final ObservableState entriesState;
    public final DictionaryViewModel viewModel;
    public final FocusController focusManager;
    public final ObservableState searchTextState;
    public final ObservableState searchFocusedState;
    public final ObservableState recentSearchesState;
    public final ObservableState filteredEntriesState;
    public final ObservableState favoritesOnlyState;
    public final ListScrollState listState;
    public final ValueCallback onEntryClick;
    public final ObservableState wordState;

    public SearchContent(ObservableState errorState, ObservableState entriesState, DictionaryViewModel viewModel, FocusController focusManager, ObservableState searchTextState, ObservableState searchFocusedState, ObservableState recentSearchesState, ObservableState filteredEntriesState, ObservableState favoritesOnlyState, ListScrollState listState, ValueCallback onEntryClick, ObservableState wordState) {
        this.errorState = errorState;
        this.entriesState = entriesState;
        this.viewModel = viewModel;
        this.focusManager = focusManager;
        this.searchTextState = searchTextState;
        this.searchFocusedState = searchFocusedState;
        this.recentSearchesState = recentSearchesState;
        this.filteredEntriesState = filteredEntriesState;
        this.favoritesOnlyState = favoritesOnlyState;
        this.listState = listState;
        this.onEntryClick = onEntryClick;
        this.wordState = wordState;
    }

    @Override
    public final Object renderContent(Object o, Object o2, Object o3) {
        ContentPadding padding = (ContentPadding) o;
        UiComposer composer = (UiComposer) o2;
        int changed = ((Number) o3).intValue();
        Checks.checkNotNullParameter(padding, "padding");
        // Padding reports 4 when changed and 2 when unchanged. The body is skipped only when
        // padding is unchanged, the caller's 16 bit is set, its 1 bit is clear, and the composer
        // allows skipping. For example, changed = 18 gives 18 & 19 = 18, so it skips.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            final ReadableState error = errorState;
            final String value = (String) error.getValue();
            final BoxAlignment alignment = Alignments.center;
            final StatePolicies empty = Sentinels.EMPTY;
            final DictionaryViewModel vm = viewModel;
            final ReadableState entries = entriesState;
            // An error hides the screen only while the entry list is empty. Once entries exist, a
            // non-null error is ignored and the list stays visible.
            if (value != null && ((List) entries.getValue()).isEmpty()) {
                // Loading failed: show the error message with a retry button
                composer.startReplaceGroup(1370491062);
                final Modifiers modifiers = Modifiers.companion;
                UiModifier modifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.b_2.c, padding);
                LayoutMeasure measurePolicy = BoxLayout.boxMeasure(alignment, false);
                int compositeKeyHash = composer.compositeKeyHash;
                LocalValuesMap localMap = composer.currentCompositionLocalScope();
                UiModifier materialized = Materializers.materialize(composer, modifier);
                UiNode.Companion.getClass();
                NodeFactory constructor = UiNodeSetters.constructor;
                // The node is built only on the first pass; later passes reuse the existing node
                // in the same slot.
                composer.startNode();
                if (composer.inserting) {
                    composer.apply(constructor);
                } else {
                    composer.useNode();
                }
                final NodeSetter setMeasure = UiNodeSetters.setMeasure;
                ComposeUtils.set(composer, setMeasure, measurePolicy);
                final NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                ComposeUtils.set(composer, setLocalMap, localMap);
                final NodeSetter setHash = UiNodeSetters.setHash;
                // The hash is written only on insert or when the stored value differs, which
                // avoids a redundant write on each recomposition.
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    ComposerHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash);
                }
                final NodeSetter setModifier = UiNodeSetters.setModifier;
                ComposeUtils.set(composer, setModifier, materialized);
                final HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
                ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.top, horizontalAlignment, composer, 48);
                int hash2 = composer.compositeKeyHash;
                LocalValuesMap localMap2 = composer.currentCompositionLocalScope();
                UiModifier materialized2 = Materializers.materialize(composer, modifiers);
                composer.startNode();
                if (composer.inserting) {
                    composer.apply(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setMeasure, columnPolicy);
                ComposeUtils.set(composer, setLocalMap, localMap2);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash2)) {
                    ComposerHelpers.setCompositeKeyHash(hash2, composer, hash2, setHash);
                }
                ComposeUtils.set(composer, setModifier, materialized2);
                final LocalKey typographyLocal = LocalAppTypography.local;
                TextComponents.text("Couldn't load the dictionary", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).titleStyle, composer, 6, 0, 65534);
                // The state is read again here; a null value falls back to an empty string so the
                // text call never gets null.
                String value2 = (String) error.getValue();
                String displayText = value2 == null ? "" : value2;
                TextAppearance bodyStyle = ((AppTypography) composer.consume(typographyLocal)).bodyStyle;
                int n = 48;
                TextComponents.text(displayText, androidx.compose.foundation.layout.a_2.i(modifiers, 0.0F, 8, 0.0F, 16, 5), 0L, 0L, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, n, 0, 65532);
                composer.startReplaceGroup(5004770);
                // The retry callback is rebuilt only when the view model instance changes, so the
                // button keeps a stable callback across recompositions.
                final boolean h = composer.changedInstance(vm);
                Object o4 = composer.rememberedValue();
                if (h || o4 == empty) {
                    o4 = new ToggleAction(vm, 1);
                    composer.updateRememberedValue(o4);
                }
                final ActionCallback onClick = (ActionCallback) o4;
                composer.endReplaceGroup(false);
                ToolbarButtons.iconButton(onClick, null, false, null, null, null, null, OverflowMenuLambdas.secondaryIcon, composer, 805306368, 510);
                // Each close must match an open above, innermost first: the column node, then the
                // box node, then the branch group.
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            } else if (((List) entries.getValue()).isEmpty()) {
                // Still loading
                composer.startReplaceGroup(1371191600);
                // This branch is reached only while the entries are empty and the error is null.
                final UiModifier h3 = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.b_2.c, padding);
                var measurePolicy3 = BoxLayout.boxMeasure(alignment, false);
                int compositeKeyHash3 = composer.compositeKeyHash;
                LocalValuesMap localMap3 = composer.currentCompositionLocalScope();
                UiModifier materialized3 = Materializers.materialize(composer, h3);
                UiNode.Companion.getClass();
                NodeFactory constructor2 = UiNodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.apply(constructor2);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, UiNodeSetters.setMeasure, measurePolicy3);
                ComposeUtils.set(composer, UiNodeSetters.setLocalMap, localMap3);
                NodeSetter setHash3 = UiNodeSetters.setHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                    ComposerHelpers.setCompositeKeyHash(compositeKeyHash3, composer, compositeKeyHash3, setHash3);
                }
                ComposeUtils.set(composer, UiNodeSetters.setModifier, materialized3);
                LoadingIndicator.show(null, 0L, 0.0f, 0L, 0, composer, 0);
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            } else {
                // Entries are loaded, so this branch shows search and results even if an error
                // value is also present.
                composer.startReplaceGroup(1371484581);
                final FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
                final UiModifier modifier2 = androidx.compose.foundation.layout.a_2.e(fillElement, padding);
                ColumnPolicy columnPolicy2 = ColumnLayout.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
                int compositeKeyHash4 = composer.compositeKeyHash;
                LocalValuesMap localMap4 = composer.currentCompositionLocalScope();
                UiModifier materialized4 = Materializers.materialize(composer, modifier2);
                UiNode.Companion.getClass();
                NodeFactory constructor3 = UiNodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.apply(constructor3);
                } else {
                    composer.useNode();
                }
                final NodeSetter setMeasure2 = UiNodeSetters.setMeasure;
                ComposeUtils.set(composer, setMeasure2, columnPolicy2);
                final NodeSetter setLocalMap2 = UiNodeSetters.setLocalMap;
                ComposeUtils.set(composer, setLocalMap2, localMap4);
                final NodeSetter setHash4 = UiNodeSetters.setHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compositeKeyHash4)) {
                    ComposerHelpers.setCompositeKeyHash(compositeKeyHash4, composer, compositeKeyHash4, setHash4);
                }
                final NodeSetter setModifier2 = UiNodeSetters.setModifier;
                ComposeUtils.set(composer, setModifier2, materialized4);
                final ReadableState searchText = searchTextState;
                String value3 = (String) searchText.getValue();
                composer.startReplaceGroup(5004770);
                // The query method reference is recreated only for a new view model instance, so
                // the text field's callback stays equal between passes.
                final boolean h4 = composer.changedInstance(vm);
                Object o5 = composer.rememberedValue();
                if (h4 || o5 == empty) {
                    final MethodReference ref = new MethodReference(1, vm, DictionaryViewModel.class, "onSearchQueryChange", "onSearchQueryChange(Ljava/lang/String;)V", 0, 3);
                    o5 = ref;
                    composer.updateRememberedValue(ref);
                }
                final FunctionRef queryChange = (FunctionRef) o5;
                composer.endReplaceGroup(false);
                final SearchKeyboardOptions keyboardOptions = new SearchKeyboardOptions(119);

                composer.startReplaceGroup(-1633490746);
                // The search action depends on both the view model and the focus controller, so a
                // change in either rebuilds it.
                boolean h5 = composer.changedInstance(vm);
                final FocusController focus = focusManager;
                h5 |= composer.changed(focus);
                Object o6 = composer.rememberedValue();
                if (h5 || o6 == empty) {
                    o6 = new ClickHandler(vm, focus, 0);
                    composer.updateRememberedValue(o6);
                }
                final ValueCallback onSearch = (ValueCallback) o6;
                composer.endReplaceGroup(false);
                final SearchKeyboardActions keyboardActions = new SearchKeyboardActions(onSearch, 47);
                UiModifier modifier3 = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.a, 16, 8);
                composer.startReplaceGroup(5004770);
                // There is no key check here. The state object is remembered once by the caller,
                // so one setter built on the first pass stays valid.
                Object o7 = composer.rememberedValue();
                final ObservableState searchFocused = searchFocusedState;
                if (o7 == empty) {
                    o7 = new StateSetter(searchFocused, 0);
                    composer.updateRememberedValue(o7);
                }
                final ValueCallback onFocusChanged = (ValueCallback) o7;
                composer.endReplaceGroup(false);
                UiModifier modifier4 = androidx.compose.ui.focus.a_2.b(modifier3, onFocusChanged);
                final ValueCallback queryCallback = (ValueCallback) queryChange;
                final ComposableContent leadingIcon = OverflowMenuLambdas.searchIcon;
                SearchTextField.render(value3, queryCallback, modifier4, false, null, leadingIcon, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 1572864);
                // Recent searches are offered while the focused field is blank
                composer.startReplaceGroup(-1144282062);
                final ReadableState recentSearches = recentSearchesState;
                // Recent searches need all three: the field is focused, the query is blank, and
                // the history is non-empty. The focus state starts as FALSE, so unboxing it does
                // not meet a null.
                if ((Boolean) searchFocused.getValue() && StringChecks.isBlank((String) searchText.getValue()) && !((List) recentSearches.getValue()).isEmpty()) {
                    final List value4 = (List) recentSearches.getValue();
                    composer.startReplaceGroup(-1633490746);
                    // Same keys as the search action: a new view model or focus controller
                    // replaces the handler.
                    boolean h6 = composer.changedInstance(vm) | composer.changed(focus);
                    Object o8 = composer.rememberedValue();
                    if (h6 || o8 == empty) {
                        o8 = new ClickHandler(vm, focus, 1);
                        composer.updateRememberedValue(o8);
                    }
                    final ValueCallback onRecentClick = (ValueCallback) o8;
                    composer.endReplaceGroup(false);

                    composer.startReplaceGroup(5004770);
                    final boolean h7 = composer.changedInstance(vm);
                    Object o9 = composer.rememberedValue();
                    if (h7 || o9 == empty) {
                        // The clear-history reference is keyed only on the view model.
                        final ReferenceAdapter adapter = new ReferenceAdapter(0, vm, DictionaryViewModel.class, "clearSearchHistory", "clearSearchHistory()V", 0, 7);
                        o9 = adapter;
                        composer.updateRememberedValue(adapter);
                    }
                    final FunctionRef clearHistory = (FunctionRef) o9;
                    composer.endReplaceGroup(false);
                    SearchComposables.renderRecent(value4, onRecentClick, (ActionCallback) clearHistory, composer, 0);
                }
                // This close runs whether or not the block above ran, so the group opened before
                // the condition is always closed.
                composer.endReplaceGroup(false);

                final ObservableState entriesShown = filteredEntriesState;
                // The empty message is driven by the filtered list, not the full one. A filter can
                // therefore empty the view while entries are still loaded.
                if (((List) entriesShown.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-1112469407);

                    LayoutMeasure measurePolicy2 = BoxLayout.boxMeasure(alignment, false);
                    int compositeKeyHash2 = composer.compositeKeyHash;
                    LocalValuesMap localMap5 = composer.currentCompositionLocalScope();
                    UiModifier materialized5 = Materializers.materialize(composer, fillElement);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.apply(constructor3);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, setMeasure2, measurePolicy2);
                    ComposeUtils.set(composer, setLocalMap2, localMap5);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                        ComposerHelpers.setCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setHash4);
                    }
                    ComposeUtils.set(composer, setModifier2, materialized5);

                    // The wording depends on the favorites filter, so an empty favorites view does
                    // not read as a failed search.
                    String text = ((Boolean) favoritesOnlyState.getValue()).booleanValue() ? "No favorites yet" : "No entries found";
                    TextComponents.text(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(LocalAppTypography.local)).bodyStyle, composer, 0, 0, 65534);
                    composer.endReplaceGroup(true);
                    composer.endReplaceGroup(false);
                } else {
                    // Entry list with the letter index beside it
                    composer.startReplaceGroup(-1112059773);

                    RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, Alignments.top, composer, 0);
                    int compositeKeyHash5 = composer.compositeKeyHash;
                    var localMap6 = composer.currentCompositionLocalScope();
                    UiModifier materialized6 = Materializers.materialize(composer, fillElement);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.apply(constructor3);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, setMeasure2, rowPolicy);
                    ComposeUtils.set(composer, setLocalMap2, localMap6);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compositeKeyHash5)) {
                        ComposerHelpers.setCompositeKeyHash(compositeKeyHash5, composer, compositeKeyHash5, setHash4);
                    }
                    ComposeUtils.set(composer, setModifier2, materialized6);
                    // A layout weight must be greater than zero.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1 lets the list take all the row width left over after the letter
                    // index strip.
                    UiModifier modifier6 = new LayoutWeightElement(FloatRanges.coerceAtMost(1.0f, Float.MAX_VALUE));

                    composer.startReplaceGroup(-1746271574);
                    // The list content is rebuilt when the filtered list, the click callback or
                    // the word state changes.
                    boolean changedEntries = composer.changed(entriesShown);
                    final ValueCallback entryClick = onEntryClick;
                    changedEntries |= composer.changed(entryClick);
                    final ObservableState wordStateRef = wordState;
                    boolean h10 = changedEntries | composer.changed(wordStateRef);
                    Object o11 = composer.rememberedValue();
                    if (h10 || o11 == empty) {
                        o11 = new ScopeUpdateAction(entriesShown, entryClick, wordStateRef);
                        composer.updateRememberedValue(o11);
                    }
                    final ValueCallback listContent = (ValueCallback) o11;
                    composer.endReplaceGroup(false);

                    LazyLists.lazyColumn(modifier6, listState, null, null, null, null, false, listContent, composer, 0);
                    // The index strip gets the same filtered list the column shows, so the
                    // positions it jumps to match the visible rows.
                    final List entriesFinal = (List) entriesShown.getValue();
                    SearchComposables.renderLetterIndex(entriesFinal, listState, composer, 0);
                    composer.endReplaceGroup(true);
                    composer.endReplaceGroup(false);
                }
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            }
        }
        // The return value is always Unit; the drawing happens through the composer.
        return UnitValue.INSTANCE;
    }
}

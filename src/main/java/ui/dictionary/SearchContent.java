package ui.dictionary;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import input.SearchKeyboardOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import material.LoadingIndicator;
import material.Modifiers;
import material.TextComponents;

import runtime.ComposeUtils;

/**
 * Draws the home screen body inside the scaffold. There are three cases. If an error is set and
 * nothing is loaded, it shows the message with a retry button. If nothing is loaded and there is
 * no error, it shows a spinner. Otherwise it shows the search field, recent searches, and either
 * an empty message or the list.
 */
public final class SearchContent implements Function3 {
    public final State errorState;
    public final State entriesState;
    public final DictionaryViewModel viewModel;
    public final SoftwareKeyboardController focusManager;
    public final State searchTextState;
    public final State searchFocusedState;
    public final State recentSearchesState;
    public final State filteredEntriesState;
    public final State favoritesOnlyState;
    public final LazyListState listState;
    public final Function1 onEntryClick;
    public final State wordState;

    public SearchContent(State errorState, State entriesState, DictionaryViewModel viewModel, SoftwareKeyboardController focusManager, State searchTextState, State searchFocusedState, State recentSearchesState, State filteredEntriesState, State favoritesOnlyState, LazyListState listState, Function1 onEntryClick, State wordState) {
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
    public final Object invoke(Object o, Object o2, Object o3) {
        PaddingValues padding = (PaddingValues) o;
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Padding reports 4 when changed and 2 when unchanged. The body is skipped only when
        // padding is unchanged, the caller's 16 bit is set, its 1 bit is clear, and the composer
        // allows skipping. For example, changed = 18 gives 18 & 19 = 18, so it skips.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final State error = errorState;
            final String value = (String) error.getValue();
            final Alignment alignment = Alignment.Companion.getCenter();
            final Object empty = Composer.Companion.getEmpty();
            final DictionaryViewModel vm = viewModel;
            final State entries = entriesState;
            // An error hides the screen only while the entry list is empty. Once entries exist, a
            // non-null error is ignored and the list stays visible.
            if (value != null && ((List) entries.getValue()).isEmpty()) {
                // Loading failed: show the error message with a retry button
                composer.startReplaceGroup(1370491062);
                final Modifier.Companion modifiers = Modifier.Companion;
                Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // The node is built only on the first pass; later passes reuse the existing node
                // in the same slot.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                final Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeUtils.set(composer, setMeasure, measurePolicy);
                final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeUtils.set(composer, setLocalMap, localMap);
                final Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The hash is written only on insert or when the stored value differs, which
                // avoids a redundant write on each recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    composer.updateRememberedValue(compositeKeyHash);
                    composer.apply(compositeKeyHash, setHash);
                }
                final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeUtils.set(composer, setModifier, materialized);
                final Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                int hash2 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifiers);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setMeasure, columnPolicy);
                ComposeUtils.set(composer, setLocalMap, localMap2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                    composer.updateRememberedValue(hash2);
                    composer.apply(hash2, setHash);
                }
                ComposeUtils.set(composer, setModifier, materialized2);
                final CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                TextComponents.text("Couldn't load the dictionary", null, 0, ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 6);
                // The state is read again here; a null value falls back to an empty string so the
                // text call never gets null.
                String value2 = (String) error.getValue();
                String displayText = value2 == null ? "" : value2;
                TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                int n = 0;
                TextComponents.text(displayText, Modifiers.padding(modifiers, 0.0F, 8, 0.0F, 16), 0, bodyStyle, composer, n);
                composer.startReplaceGroup(5004770);
                // The retry callback is rebuilt only when the view model instance changes, so the
                // button keeps a stable callback across recompositions.
                final boolean h = composer.changedInstance(vm);
                Object o4 = composer.rememberedValue();
                if (h || o4 == empty) {
                    o4 = new ToggleAction(vm, 1);
                    composer.updateRememberedValue(o4);
                }
                final Function0 onClick = (Function0) o4;
                composer.endReplaceGroup();
                ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, (Function3) OverflowMenuLambdas.secondaryIcon, composer, 805306368, 510);
                // Each close must match an open above, innermost first: the column node, then the
                // box node, then the branch group.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else if (((List) entries.getValue()).isEmpty()) {
                // Still loading
                composer.startReplaceGroup(1371191600);
                // This branch is reached only while the entries are empty and the error is null.
                final Modifier h3 = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding);
                var measurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int compositeKeyHash3 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, h3);
                ComposeUiNode.Companion.getClass();
                Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy3);
                ComposeUtils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap3);
                Function2 setHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                    composer.updateRememberedValue(compositeKeyHash3);
                    composer.apply(compositeKeyHash3, setHash3);
                }
                ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized3);
                LoadingIndicator.show(composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Entries are loaded, so this branch shows search and results even if an error
                // value is also present.
                composer.startReplaceGroup(1371484581);
                final Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                final Modifier modifier2 = PaddingKt.padding(fillElement, padding);
                MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int compositeKeyHash4 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, modifier2);
                ComposeUiNode.Companion.getClass();
                Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor3);
                } else {
                    composer.useNode();
                }
                final Function2 setMeasure2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeUtils.set(composer, setMeasure2, columnPolicy2);
                final Function2 setLocalMap2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeUtils.set(composer, setLocalMap2, localMap4);
                final Function2 setHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash4)) {
                    composer.updateRememberedValue(compositeKeyHash4);
                    composer.apply(compositeKeyHash4, setHash4);
                }
                final Function2 setModifier2 = ComposeUiNode.Companion.getSetModifier();
                ComposeUtils.set(composer, setModifier2, materialized4);
                final State searchText = searchTextState;
                String value3 = (String) searchText.getValue();
                composer.startReplaceGroup(5004770);
                // The query method reference is recreated only for a new view model instance, so
                // the text field's callback stays equal between passes.
                final boolean h4 = composer.changedInstance(vm);
                Object o5 = composer.rememberedValue();
                if (h4 || o5 == empty) {
                    final Function1 ref = query -> { vm.onSearchQueryChange((String) query); return Unit.INSTANCE; };
                    o5 = ref;
                    composer.updateRememberedValue(ref);
                }
                final Function1 queryChange = (Function1) o5;
                composer.endReplaceGroup();
                final KeyboardOptions keyboardOptions = SearchKeyboardOptions.searchOptions();

                composer.startReplaceGroup(-1633490746);
                // The search action depends on both the view model and the focus controller, so a
                // change in either rebuilds it.
                boolean h5 = composer.changedInstance(vm);
                final SoftwareKeyboardController focus = focusManager;
                h5 |= composer.changed(focus);
                Object o6 = composer.rememberedValue();
                if (h5 || o6 == empty) {
                    o6 = new SearchActionHandler(vm, focus, 0);
                    composer.updateRememberedValue(o6);
                }
                final Function1 onSearch = (Function1) o6;
                composer.endReplaceGroup();
                final KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, onSearch, null);
                Modifier modifier3 = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16, 8);
                composer.startReplaceGroup(5004770);
                // There is no key check here. The state object is remembered once by the caller,
                // so one setter built on the first pass stays valid.
                Object o7 = composer.rememberedValue();
                final MutableState searchFocused = (MutableState) searchFocusedState;
                if (o7 == empty) {
                    o7 = new StateSetter(searchFocused, 0);
                    composer.updateRememberedValue(o7);
                }
                final Function1 onFocusChanged = (Function1) o7;
                composer.endReplaceGroup();
                Modifier modifier4 = FocusChangedModifierKt.onFocusChanged(modifier3, onFocusChanged);
                final Function1 queryCallback = (Function1) queryChange;
                final ComposableLambda label = OverflowMenuLambdas.searchIcon;
                OutlinedTextFieldKt.OutlinedTextField(value3, queryCallback, modifier4, false, false, null, (Function2) label, null, null, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8159160);
                // Recent searches are offered while the focused field is blank
                composer.startReplaceGroup(-1144282062);
                final State recentSearches = recentSearchesState;
                // Recent searches need all three: the field is focused, the query is blank, and
                // the history is non-empty. The focus state starts as FALSE, so unboxing it does
                // not meet a null.
                if ((Boolean) searchFocused.getValue() && StringsKt.isBlank((String) searchText.getValue()) && !((List) recentSearches.getValue()).isEmpty()) {
                    final List value4 = (List) recentSearches.getValue();
                    composer.startReplaceGroup(-1633490746);
                    // Same keys as the search action: a new view model or focus controller
                    // replaces the handler.
                    boolean h6 = composer.changedInstance(vm) | composer.changed(focus);
                    Object o8 = composer.rememberedValue();
                    if (h6 || o8 == empty) {
                        o8 = new SearchActionHandler(vm, focus, 1);
                        composer.updateRememberedValue(o8);
                    }
                    final Function1 onRecentClick = (Function1) o8;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(5004770);
                    final boolean h7 = composer.changedInstance(vm);
                    Object o9 = composer.rememberedValue();
                    if (h7 || o9 == empty) {
                        // The clear-history reference is keyed only on the view model.
                        final Function0 adapter = () -> { vm.clearSearchHistory(); return Unit.INSTANCE; };
                        o9 = adapter;
                        composer.updateRememberedValue(adapter);
                    }
                    final Function0 clearHistory = (Function0) o9;
                    composer.endReplaceGroup();
                    SearchComposables.renderRecent(value4, onRecentClick, clearHistory, composer, 0);
                }
                // This close runs whether or not the block above ran, so the group opened before
                // the condition is always closed.
                composer.endReplaceGroup();

                final State entriesShown = filteredEntriesState;
                // The empty message is driven by the filtered list, not the full one. A filter can
                // therefore empty the view while entries are still loaded.
                if (((List) entriesShown.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-1112469407);

                    MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int compositeKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized5 = ComposedModifierKt.materializeModifier(composer, fillElement);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor3);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, setMeasure2, measurePolicy2);
                    ComposeUtils.set(composer, setLocalMap2, localMap5);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                        composer.updateRememberedValue(compositeKeyHash2);
                        composer.apply(compositeKeyHash2, setHash4);
                    }
                    ComposeUtils.set(composer, setModifier2, materialized5);

                    // The wording depends on the favorites filter, so an empty favorites view does
                    // not read as a failed search.
                    String text = ((Boolean) favoritesOnlyState.getValue()).booleanValue() ? "No favorites yet" : "No entries found";
                    TextComponents.text(text, null, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Entry list with the letter index beside it
                    composer.startReplaceGroup(-1112059773);

                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    int compositeKeyHash5 = composer.getCompoundKeyHash();
                    var localMap6 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized6 = ComposedModifierKt.materializeModifier(composer, fillElement);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor3);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, setMeasure2, rowPolicy);
                    ComposeUtils.set(composer, setLocalMap2, localMap6);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash5)) {
                        composer.updateRememberedValue(compositeKeyHash5);
                        composer.apply(compositeKeyHash5, setHash4);
                    }
                    ComposeUtils.set(composer, setModifier2, materialized6);
                    // A layout weight must be greater than zero.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1 lets the list take all the row width left over after the letter
                    // index strip.
                    Modifier modifier6 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);

                    composer.startReplaceGroup(-1746271574);
                    // The list content is rebuilt when the filtered list, the click callback or
                    // the word state changes.
                    boolean changedEntries = composer.changed(entriesShown);
                    final Function1 entryClick = onEntryClick;
                    changedEntries |= composer.changed(entryClick);
                    final State wordStateRef = wordState;
                    boolean h10 = changedEntries | composer.changed(wordStateRef);
                    Object o11 = composer.rememberedValue();
                    if (h10 || o11 == empty) {
                        o11 = new NavigationBuilder(entriesShown, entryClick, wordStateRef);
                        composer.updateRememberedValue(o11);
                    }
                    final Function1 listContent = (Function1) o11;
                    composer.endReplaceGroup();

                    LazyDslKt.LazyColumn(modifier6, listState, null, false, null, null, null, false, listContent, composer, 0, 252);
                    // The index strip gets the same filtered list the column shows, so the
                    // positions it jumps to match the visible rows.
                    final List entriesFinal = (List) entriesShown.getValue();
                    SearchComposables.renderLetterIndex(entriesFinal, listState, composer, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        // The return value is always Unit; the drawing happens through the composer.
        return Unit.INSTANCE;
    }
}

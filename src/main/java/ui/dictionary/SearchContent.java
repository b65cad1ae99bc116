/*
 * Scaffold body for the dictionary home screen; it picks one of three layouts from the collected
 * states. When loading failed and no entries exist, it shows an error message with a retry button.
 * While the entry list is empty with no error, it shows a centred loading indicator. Otherwise it
 * shows the search screen: an outlined search field, recent searches while the focused field is
 * blank, and either an empty-result message or the entry list with the letter index beside it.
 * Values are read through the State fields, so a new value recomposes this body. Callbacks handed
 * to children are remembered and rebuilt only when the view model, keyboard or states they capture
 * change.
 */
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
 * Captures the home screen's states and callbacks. The scaffold invokes it with its inner padding,
 * the composer and change flags.
 */
public final class SearchContent implements Function3 {
    public final State errorState;
    public final State entriesState;
    public final DictionaryViewModel viewModel;
    public final SoftwareKeyboardController keyboard;
    public final State searchTextState;
    /**
     * This must be a MutableState, because the body casts it in order to write focus changes.
     */
    public final State searchFocusedState;
    public final State recentSearchesState;
    public final State filteredEntriesState;
    public final State favoritesOnlyState;
    /**
     * The same scroll state is given to the entry list and to the letter index.
     */
    public final LazyListState listState;
    public final Function1 onEntryClick;
    public final State favoriteIdsState;

    public SearchContent(State errorState, State entriesState, DictionaryViewModel viewModel, SoftwareKeyboardController keyboard, State searchTextState, State searchFocusedState, State recentSearchesState, State filteredEntriesState, State favoritesOnlyState, LazyListState listState, Function1 onEntryClick, State favoriteIdsState) {
        this.errorState = errorState;
        this.entriesState = entriesState;
        this.viewModel = viewModel;
        this.keyboard = keyboard;
        this.searchTextState = searchTextState;
        this.searchFocusedState = searchFocusedState;
        this.recentSearchesState = recentSearchesState;
        this.filteredEntriesState = filteredEntriesState;
        this.favoritesOnlyState = favoritesOnlyState;
        this.listState = listState;
        this.onEntryClick = onEntryClick;
        this.favoriteIdsState = favoriteIdsState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // The composer is asked about padding only when the caller's flags leave it uncertain. The
        // body is skipped when padding is unchanged and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final String errorMessage = (String) errorState.getValue();
            final Alignment alignment = Alignment.Companion.getCenter();
            final Object empty = Composer.Companion.getEmpty();
            // The error layout needs both a message and an empty entry list. If entries are
            // already loaded, the error does not change this body and the search screen is shown.
            if (errorMessage != null && ((List) entriesState.getValue()).isEmpty()) {
                // Loading failed: show the error message with a retry button
                composer.startReplaceGroup(1370491062);
                final Modifier.Companion emptyModifier = Modifier.Companion;
                // Fills the scaffold area inside the padding, and the box centres its child.
                Modifier paddedFill = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, paddedFill);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Opens the box node. The column opened below is nested inside it, and both stay
                // open until the paired endNode calls after the button.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeUtils.set(composer, setPolicy, boxPolicy);
                final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeUtils.set(composer, setLocals, boxLocals);
                final Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    composer.updateRememberedValue(boxKeyHash);
                    composer.apply(boxKeyHash, setHash);
                }
                final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeUtils.set(composer, setModifier, materializedBox);
                final Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                // The column stacks the title, the message and the button, each centred
                // horizontally.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setPolicy, columnPolicy);
                ComposeUtils.set(composer, setLocals, columnLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    composer.updateRememberedValue(columnKeyHash);
                    composer.apply(columnKeyHash, setHash);
                }
                ComposeUtils.set(composer, setModifier, materializedColumn);
                final CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                // The heading is fixed text in the title-medium style.
                TextComponents.text("Couldn't load the dictionary", null, 0, ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 6);
                String message = (String) errorState.getValue();
                // A null message becomes an empty string. The value is read again from the state
                // rather than taken from errorMessage.
                String displayText = message == null ? "" : message;
                TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                // Padding of 0, 8, 0 and 16 separates the message from the heading and the button.
                TextComponents.text(displayText, Modifiers.padding(emptyModifier, 0.0F, 8, 0.0F, 16), 0, bodyStyle, composer, 0);
                composer.startReplaceGroup(5004770);
                final boolean viewModelChanged = composer.changedInstance(viewModel);
                Object retryAction = composer.rememberedValue();
                // The retry handler is remembered per view model instance; a new view model builds
                // a new handler.
                if (viewModelChanged || retryAction == empty) {
                    retryAction = new ToggleAction(viewModel, 1);
                    composer.updateRememberedValue(retryAction);
                }
                final Function0 onRetry = (Function0) retryAction;
                composer.endReplaceGroup();
                ButtonKt.Button(onRetry, null, false, null, null, null, null, null, null, (Function3) OverflowMenuLambdas.retryLabel, composer, 805306368, 510);
                // The two endNode calls close the column and then the box, in the reverse of the
                // order they were started.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else if (((List) entriesState.getValue()).isEmpty()) {
                // Still loading
                composer.startReplaceGroup(1371191600);
                // Uses the same padded, centred box as the error layout, holding only the loading
                // indicator.
                final Modifier paddedFill = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, paddedFill);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                ComposeUtils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    composer.updateRememberedValue(boxKeyHash);
                    composer.apply(boxKeyHash, setHash);
                }
                ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedBox);
                LoadingIndicator.show(composer, 0);
                // Closes the box node before its replace group ends.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Each branch has its own replace group key. Switching between error, loading and
                // content therefore discards the previous branch's slots instead of reusing them.
                composer.startReplaceGroup(1371484581);
                // fillSize without padding is kept for the empty-result box and the list row,
                // because those already sit inside the padded column.
                final Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                final Modifier paddedFill = PaddingKt.padding(fillSize, padding);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, paddedFill);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeUtils.set(composer, setPolicy, columnPolicy);
                final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeUtils.set(composer, setLocals, columnLocals);
                final Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    composer.updateRememberedValue(columnKeyHash);
                    composer.apply(columnKeyHash, setHash);
                }
                final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeUtils.set(composer, setModifier, materializedColumn);
                // The field shows the query held in state, and typing only calls
                // onSearchQueryChange. The new text appears once the query state holds it.
                String query = (String) searchTextState.getValue();
                composer.startReplaceGroup(5004770);
                final boolean viewModelChanged = composer.changedInstance(viewModel);
                Object queryAction = composer.rememberedValue();
                // The query callback is remembered per view model instance.
                if (viewModelChanged || queryAction == empty) {
                    final Function1 ref = newQuery -> { viewModel.onSearchQueryChange((String) newQuery); return Unit.INSTANCE; };
                    queryAction = ref;
                    composer.updateRememberedValue(ref);
                }
                final Function1 onQueryChange = (Function1) queryAction;
                composer.endReplaceGroup();
                final KeyboardOptions keyboardOptions = SearchKeyboardOptions.searchOptions();

                composer.startReplaceGroup(-1633490746);
                boolean searchInputsChanged = composer.changedInstance(viewModel);
                searchInputsChanged |= composer.changed(keyboard);
                Object searchAction = composer.rememberedValue();
                // The search-action handler is rebuilt when the view model instance or the
                // keyboard controller changes.
                if (searchInputsChanged || searchAction == empty) {
                    searchAction = new SearchActionHandler(viewModel, keyboard, 0);
                    composer.updateRememberedValue(searchAction);
                }
                final Function1 onSearch = (Function1) searchAction;
                composer.endReplaceGroup();
                // The handler fills the onSearch slot of KeyboardActions, so only the keyboard's
                // search action triggers it. The other actions are left null.
                final KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, onSearch, null);
                // The field fills the width with padding of 16 and 8, and the focus listener is
                // added on top of that.
                Modifier fieldModifier = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16, 8);
                composer.startReplaceGroup(5004770);
                Object focusSetter = composer.rememberedValue();
                final MutableState searchFocused = (MutableState) searchFocusedState;
                // This setter is remembered with no keys. It works because searchFocused is a
                // remembered MutableState from the caller, so the same instance returns each pass.
                // A different instance would not rebuild the setter.
                if (focusSetter == empty) {
                    focusSetter = new StateSetter(searchFocused, 0);
                    composer.updateRememberedValue(focusSetter);
                }
                final Function1 onFocusChanged = (Function1) focusSetter;
                composer.endReplaceGroup();
                Modifier focusedFieldModifier = FocusChangedModifierKt.onFocusChanged(fieldModifier, onFocusChanged);
                // Value, callbacks, label and keyboard settings all come from the remembered
                // objects above. The field holds no text state of its own.
                OutlinedTextFieldKt.OutlinedTextField(query, onQueryChange, focusedFieldModifier, false, false, null, (Function2) OverflowMenuLambdas.searchLabel, null, null, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8159160);
                // Recent searches are offered while the focused field is blank
                composer.startReplaceGroup(-1144282062);
                // All three conditions are read from state on each pass. Focusing the field with
                // an empty query and some history shows the block; typing one non-blank character
                // hides it again.
                if ((Boolean) searchFocused.getValue() && StringsKt.isBlank((String) searchTextState.getValue()) && !((List) recentSearchesState.getValue()).isEmpty()) {
                    final List history = (List) recentSearchesState.getValue();
                    composer.startReplaceGroup(-1633490746);
                    // Kept in a separate slot from the search handler and built with the value 1
                    // instead of 0. It is rebuilt when the view model or the keyboard changes.
                    boolean recentInputsChanged = composer.changedInstance(viewModel) | composer.changed(keyboard);
                    Object recentAction = composer.rememberedValue();
                    if (recentInputsChanged || recentAction == empty) {
                        recentAction = new SearchActionHandler(viewModel, keyboard, 1);
                        composer.updateRememberedValue(recentAction);
                    }
                    final Function1 onRecentClick = (Function1) recentAction;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(5004770);
                    final boolean clearInputsChanged = composer.changedInstance(viewModel);
                    Object clearAction = composer.rememberedValue();
                    if (clearInputsChanged || clearAction == empty) {
                        // Clearing calls clearSearchHistory on the view model. Once the history
                        // state is empty, the condition above hides this block.
                        final Function0 clearRef = () -> { viewModel.clearSearchHistory(); return Unit.INSTANCE; };
                        clearAction = clearRef;
                        composer.updateRememberedValue(clearRef);
                    }
                    final Function0 clearHistory = (Function0) clearAction;
                    composer.endReplaceGroup();
                    // Passing 0 leaves change detection to renderRecent, which asks the composer
                    // about each argument itself.
                    SearchComposables.renderRecent(history, onRecentClick, clearHistory, composer, 0);
                }
                composer.endReplaceGroup();

                // Reaching this branch means the full entry list is not empty. An empty filtered
                // list therefore means the query or the favorites filter matched nothing.
                if (((List) filteredEntriesState.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-1112469407);

                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    // The box fills the rest of the column without padding and centres the
                    // message.
                    Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, fillSize);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, setPolicy, boxPolicy);
                    ComposeUtils.set(composer, setLocals, boxLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        composer.updateRememberedValue(boxKeyHash);
                        composer.apply(boxKeyHash, setHash);
                    }
                    ComposeUtils.set(composer, setModifier, materializedBox);

                    // The message depends on the favorites-only flag: 'No favorites yet' when it
                    // is set, 'No entries found' otherwise.
                    String text = ((Boolean) favoritesOnlyState.getValue()).booleanValue() ? "No favorites yet" : "No entries found";
                    TextComponents.text(text, null, 0, composer.consume(TypographyKt.getLocalTypography()).getBodyMedium(), composer, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Entry list with the letter index beside it
                    composer.startReplaceGroup(-1112059773);

                    // The row places the list first and the letter strip after it, both aligned to
                    // the top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, fillSize);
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
                    ComposeUtils.set(composer, setModifier, materializedRow);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // The list takes all the width left beside the letter strip. Fill set to true
                    // makes it occupy that width even when its content is narrower.
                    Modifier listModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);

                    composer.startReplaceGroup(-1746271574);
                    // The list content is rebuilt when the filtered list, the click callback or
                    // the favorites state changes.
                    boolean changedEntries = composer.changed(filteredEntriesState);
                    changedEntries |= composer.changed(onEntryClick);
                    boolean listInputsChanged = changedEntries | composer.changed(favoriteIdsState);
                    // The keys compared are the State holders and the callback, not the list held
                    // inside the state.
                    Object listBuilder = composer.rememberedValue();
                    if (listInputsChanged || listBuilder == empty) {
                        listBuilder = new NavigationBuilder(filteredEntriesState, onEntryClick, favoriteIdsState);
                        composer.updateRememberedValue(listBuilder);
                    }
                    final Function1 listContent = (Function1) listBuilder;
                    composer.endReplaceGroup();

                    // Only the modifier, the shared scroll state and the content builder are
                    // supplied; other LazyColumn parameters keep their defaults.
                    LazyDslKt.LazyColumn(listModifier, listState, null, false, null, null, null, false, listContent, composer, 0, 252);
                    final List shownEntries = (List) filteredEntriesState.getValue();
                    // The index receives the current filtered list value, so its own check sees a
                    // new list instance and re-runs. Flag 0 leaves that check to it.
                    SearchComposables.renderLetterIndex(shownEntries, listState, composer, 0);
                    // Closes the row holding the list and the index.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                // Closes the column holding the field, the recent block and the results.
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Android view model that loads dictionary entries, tracks the search query, favorites filter and
 * search history, and publishes the entries to show. Four mutable state flows hold raw state, each
 * exposed read-only, while favorites and history come from their stores through stateIn. The query
 * is debounced and combined with the entries in SearchEntriesSuspend, and that result is combined
 * with favorite ids and the favorites-only flag in FavoritesFilterSuspend to give visibleEntries.
 * All derived flows are shared eagerly in viewModelScope, and loading starts in a coroutine
 * launched at the end of the constructor.
 */
package ui.dictionary;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.FavoritesStore;
import app.data.SearchHistoryStore;

import com.selvolor.jargon.data.DictionaryEntry;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import x.LoaderContext;

/**
 * Holds the loaded entries, query, favorites filter and load error, and derives visibleEntries from
 * them.
 */
public final class DictionaryViewModel extends AndroidViewModel {
    public final LoaderContext repository;
    public final FavoritesStore favoritesStore;
    public final SearchHistoryStore searchHistoryStore;
    public final MutableStateFlow<List<DictionaryEntry>> entriesState;
    public final StateFlow<List<DictionaryEntry>> entries;
    public final MutableStateFlow<String> queryState;
    public final StateFlow<String> queryFlow;
    public final MutableStateFlow<Boolean> favoritesOnlyState;
    public final StateFlow<Boolean> favoritesOnlyFlow;
    public final MutableStateFlow<String> loadErrorState;
    public final StateFlow<String> loadErrorFlow;
    public final StateFlow<Set<String>> favoriteIdsFlow;
    public final StateFlow<List<String>> searchHistoryFlow;
    public final StateFlow<List<DictionaryEntry>> visibleEntries;

    public DictionaryViewModel(Application application) {
        super(application);
        this.repository = new LoaderContext(application);
        this.favoritesStore = new FavoritesStore(application);
        this.searchHistoryStore = new SearchHistoryStore(application);
        // One empty list is the starting value for entries, search history, search results and
        // visible entries.
        List initialEntries = EmptyList.INSTANCE;
        this.entriesState = StateFlowKt.MutableStateFlow(initialEntries);
        this.entries = FlowKt.asStateFlow(this.entriesState);
        this.queryState = StateFlowKt.MutableStateFlow("");
        this.queryFlow = FlowKt.asStateFlow(this.queryState);
        this.favoritesOnlyState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.favoritesOnlyFlow = FlowKt.asStateFlow(this.favoritesOnlyState);
        // Null means no load error has been recorded.
        this.loadErrorState = StateFlowKt.MutableStateFlow(null);
        this.loadErrorFlow = FlowKt.asStateFlow(this.loadErrorState);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted started = SharingStarted.Companion.getEagerly();
        Set initialFavoriteIds = EmptySet.INSTANCE;
        // Eager sharing subscribes at once, so favorites are collected before any UI observes
        // them; until the store emits, the set is empty.
        this.favoriteIdsFlow = FlowKt.stateIn(this.favoritesStore.data, scope, started, initialFavoriteIds);
        this.searchHistoryFlow = FlowKt.stateIn(this.searchHistoryStore.data, ViewModelKt.getViewModelScope(this), started, initialEntries);
        // The debounce timeout is 300 ms whatever the query value.
        Function1 debounceTimeout = query -> 300L;
        // Search reacts to the query once it has rested for the debounce timeout, not to
        // queryState directly.
        Flow queryChanges = FlowKt.debounce(this.queryState, debounceTimeout);
        // Arity 3 with a null continuation makes this a template: each combine emission calls
        // invoke, which works on a fresh copy.
        SearchEntriesSuspend search = new SearchEntriesSuspend(3, null);
        // Entries matching the current query
        StateFlow searchResults = FlowKt.stateIn(FlowKt.combine(this.entriesState, queryChanges, search), ViewModelKt.getViewModelScope(this), started, initialEntries);
        // Same template pattern with arity 4, handling each emission of the three flows on a fresh
        // copy.
        FavoritesFilterSuspend favoritesFilter = new FavoritesFilterSuspend(4, null);
        // favoritesOnlyState is used directly rather than debounced, so toggling the filter
        // updates visibleEntries without the search delay.
        Flow[] flows = {searchResults, this.favoriteIdsFlow, this.favoritesOnlyState};
        // Search results, narrowed to favorites when that filter is on
        this.visibleEntries = FlowKt.stateIn(FlowKt.combine(flows[0], flows[1], flows[2], favoritesFilter), ViewModelKt.getViewModelScope(this), started, initialEntries);
        // Launched after every flow field is assigned, so the coroutine starts with a fully built
        // view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDictionaryCoroutine(this));
    }

    public final void search() {
        // Reads the raw query rather than the debounced one, so the latest text is used; for
        // example "  api " becomes "api".
        String searchWord = StringsKt.trim((CharSequence) this.queryState.getValue()).toString();
        // Nothing is launched when trimming leaves an empty string.
        if (!(searchWord.length() > 0)) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeedWordCoroutine(this, searchWord));
    }

    // Picks a random entry, or null when no entries are loaded
    public final DictionaryEntry randomEntry() {
        // The entries snapshot is read once, so the size and the picked element come from the same
        // list.
        Collection loadedEntries = (Collection) this.entries.getValue();
        boolean empty = loadedEntries.isEmpty();
        Object result = null;
        if (!empty) {
            Iterable iterable = (Iterable) loadedEntries;
            int size = loadedEntries.size();
            // nextInt(size) yields 0 to size - 1; with 5 entries the index falls in 0..4.
            int index = Random.Default.nextInt(size);
            // The entries flow is typed as a List, so this branch uses a direct get; the iterator
            // walk below covers other Collection types.
            boolean isList = iterable instanceof List;
            if (isList) {
                result = ((List) iterable).get(index);
            } else {
                IndexOutOfBoundsException outOfBounds = new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
                if (!isList) {
                    if (index < 0) {
                        throw outOfBounds;
                    }
                    // Advances until position equals index; for example index 2 returns the third
                    // element.
                    Iterator iterator = iterable.iterator();
                    int position = 0;
                    while (iterator.hasNext()) {
                        result = iterator.next();
                        int nextPosition = position + 1;
                        if (index == position) {
                            return (DictionaryEntry) result;
                        }
                        position = nextPosition;
                    }
                    throw outOfBounds;
                }
                List list = (List) iterable;
                if (index < 0 || index >= list.size()) {
                    throw outOfBounds;
                }
                result = list.get(index);
            }
        }
        return (DictionaryEntry) result;
    }

    public final void onSearchQueryChange(String query) {
        // Sets only the raw query; search results follow once the query has stayed unchanged for
        // the debounce timeout.
        this.queryState.setValue(query);
    }

    public final void clearSearchHistory() {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClearHistoryCoroutineKt.clearHistoryCoroutine(this, continuation));
    }

    // Adds the entry id to the favorites, or removes it when it is there
    public final void toggleFavorite(String id) {
        // The toggle runs in a launched coroutine, so the change is not visible when this method
        // returns.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ToggleFavoriteCoroutineKt.toggleFavoriteCoroutine(this, id, continuation));
    }
}

package ui.dictionary;

import a2.e0;

import android.app.Application;

import com.selvolor.jargon.data.DictionaryEntry;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the loaded entries, query, favorites filter and selection, and derives visibleEntries from
 * them.
 */
public final class DictionaryViewModel extends androidx.lifecycle.a_2 {
    public final x.t_2 repository;
    public final E1.f_2 favoritesStore;
    public final E1.f_2 dictionaryStore;
    public final e0 entriesState;
    public final a2.K_2 entries;
    public final e0 queryState;
    public final a2.K_2 queryFlow;
    public final e0 favoritesOnlyState;
    public final a2.K_2 favoritesOnlyFlow;
    public final e0 selectedIdState;
    public final a2.K_2 selectedIdFlow;
    public final a2.K_2 favoriteIdsFlow;
    public final a2.K_2 wordStateFlow;
    public final a2.K_2 visibleEntries;

    public DictionaryViewModel(Application application) {
        super();
        this.repository = new x.t_2(application);
        this.favoritesStore = new E1.f_2(application, 16);
        this.dictionaryStore = new E1.f_2(application, 17);
        // One initial value seeds entriesState and every derived flow, so consumers see it until
        // the first emission.
        z1.u_2 initialEntries = z1.u_2.d;
        this.entriesState = a2.Q_2.c(initialEntries);
        this.entries = new a2.K_2(this.entriesState);
        this.queryState = a2.Q_2.c("");
        this.queryFlow = new a2.K_2(this.queryState);
        this.favoritesOnlyState = a2.Q_2.c(Boolean.FALSE);
        this.favoritesOnlyFlow = new a2.K_2(this.favoritesOnlyState);
        this.selectedIdState = a2.Q_2.c(null);
        this.selectedIdFlow = new a2.K_2(this.selectedIdState);
        n1.a_2 scope = androidx.lifecycle.I_2.i(this);
        a2.W_2 started = a2.U_2.a;
        z1.w_2 initialFavoriteIds = z1.w_2.d;
        // Each store-backed flow lives in the view model scope and starts from its given initial
        // value.
        this.favoriteIdsFlow = a2.Q_2.l((a2.v_2) this.favoritesStore.d, scope, started, initialFavoriteIds);
        this.wordStateFlow = a2.Q_2.l((a2.v_2) this.dictionaryStore.d, androidx.lifecycle.I_2.i(this), started, initialEntries);
        T1.k_2 transform = new T1.k_2(7);
        a2.p_2 transformedQuery = new a2.p_2(transform, this.queryState, null);
        // Search reacts to the query after the T1.k_2 transform, not to queryState directly.
        a2.L_2 queryChanges = new a2.L_2(transformedQuery);
        SearchEntriesSuspend search = new SearchEntriesSuspend(3, null);
        // Entries matching the current query
        a2.K_2 entriesStateFlow = a2.Q_2.l(new a2.G_2(this.entriesState, queryChanges, search), androidx.lifecycle.I_2.i(this), started, initialEntries);
        FavoritesFilterSuspend favoritesFilter = new FavoritesFilterSuspend(4, null);
        // Order matters: FavoritesFilterSuspend receives these as entries, favoriteIds and
        // favoritesOnly.
        a2.g_2[] flows = {entriesStateFlow, this.favoriteIdsFlow, this.favoritesOnlyState};
        // Search results, narrowed to favorites when that filter is on
        this.visibleEntries = a2.Q_2.l(new a2.v_2(3, flows, favoritesFilter), androidx.lifecycle.I_2.i(this), started, initialEntries);
        // Launched after every field is assigned, so the coroutine cannot see an unset field.
        X1.z_2.q(androidx.lifecycle.I_2.i(this), null, 0, new LoadDictionaryCoroutine(this, null), 3);
    }

    public final void search() {
        String searchWord = U1.g_2.i0((String) this.queryState.getValue()).toString();
        // Nothing is launched when i0 leaves an empty string.
        if (!(searchWord.length() > 0)) {
            return;
        }
        X1.z_2.q(androidx.lifecycle.I_2.i(this), null, 0, new SeedWordCoroutine(this, searchWord, null), 3);
    }

    // Picks a random entry, or null when no entries are loaded
    public final DictionaryEntry randomEntry() {
        Collection value = (Collection) ((e0) this.entries.d).getValue();
        P1.d_2 random = P1.e_2.d;
        boolean empty = value.isEmpty();
        Object result = null;
        if (!empty) {
            Iterable iterable = (Iterable) value;
            int size = value.size();
            // size is at least 1 here because the empty case returned above, so nextInt gets a
            // valid bound.
            int index = P1.e_2.e.a().nextInt(size);
            boolean isList = iterable instanceof List;
            // Lists are indexed directly. Other collections are walked element by element up to
            // index.
            if (isList) {
                result = ((List) iterable).get(index);
            } else {
                z1.s_2 outOfBounds = new z1.s_2(index);
                if (!isList) {
                    if (index < 0) {
                        outOfBounds.m(index);
                        throw null;
                    }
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
                    outOfBounds.m(index);
                    throw null;
                }
                List list = (List) iterable;
                if (index < 0 || index >= list.size()) {
                    outOfBounds.m(index);
                    throw null;
                }
                result = list.get(index);
            }
        }
        return (DictionaryEntry) result;
    }
}

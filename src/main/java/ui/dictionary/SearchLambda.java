package ui.dictionary;

import a2.e0;

import com.selvolor.jargon.data.DictionaryEntry;

import java.util.Iterator;
import java.util.List;

/**
 * Mode 0 fills a LazyRow of history items from state. Any other mode resolves a tapped term to a
 * screen.
 */
public final class SearchLambda implements L1.c_2 {
    public final int mode;
    public final Object state;
    public final Object navigator;

    public SearchLambda(int mode, Object state, Object navigator) {
        this.mode = mode;
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Object m(Object arg) {
        switch (this.mode) {
            case 0:
                r.e_2 lazyScope = (r.e_2) arg;
                M1.j_2.f(lazyScope, "$this$LazyRow");
                T1.k_2 contentType = new T1.k_2(3);
                List list = (List) this.state;
                int size = list.size();
                p1.s_2 itemContentType = new p1.s_2(16, contentType, list);
                IndexGetter indexGetter = new IndexGetter(1, list);
                HistoryItemContent content = new HistoryItemContent(list, (L1.c_2) this.navigator);
                // Item count, content type and key all read the same list, so they must stay in
                // step with size.
                lazyScope.a(size, itemContentType, indexGetter, new O.b_2(-632812321, true, content));
                return y1.x_2.a;
            default:
                // Opens the matching entry, or falls back to a list search for the term.
                String term = (String) arg;
                M1.j_2.f(term, "term");
                DictionaryViewModel dictionaryViewModel = (DictionaryViewModel) this.state;
                Iterable entries = (List) ((e0) dictionaryViewModel.entries.d).getValue();
                M1.j_2.f(entries, "entries");
                Iterator it = entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // Reset to null so an empty or unmatched list gives no entry rather than
                        // the last element checked.
                        arg = null;
                        break;
                    }
                    arg = it.next();
                    // Matching ignores case, and the first matching entry wins.
                    if (U1.o_2.R(((DictionaryEntry) arg).term, term, true)) {
                        break;
                    }
                }
                DictionaryEntry dictionaryEntry = (DictionaryEntry) arg;
                o1.E_2 navController = (o1.E_2) this.navigator;
                if (dictionaryEntry != null) {
                    // An entry with id 42 navigates to "detail/42".
                    o1.E_2.l(navController, "detail/" + dictionaryEntry.id, null, 6);
                } else {
                    // With no matching entry, the term becomes the query and the list screen opens
                    // with it.
                    e0 query = dictionaryViewModel.queryState;
                    query.getClass();
                    query.l(null, term);
                    T1.k_2 navOptions = new T1.k_2(5);
                    navController.getClass();
                    o1.E_2.l(navController, "list", o1.g_2.e(navOptions), 4);
                }
                return y1.x_2.a;
        }
    }
}

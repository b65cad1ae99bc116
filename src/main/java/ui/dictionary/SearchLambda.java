/*
 * A function object with two roles, chosen by mode. Mode 0 fills a LazyRow with history items that
 * call back through a Function1. Any other mode resolves a tapped term to a screen by searching
 * the view model's current entries without regard to case. A match opens that entry's detail
 * route; otherwise the term becomes the search query and the list route is opened.
 */
package ui.dictionary;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilderKt;

import com.selvolor.jargon.data.DictionaryEntry;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchLambda implements Function1 {
    public final int mode;
    /**
     * In mode 0 the List of history items, and in any other mode the DictionaryViewModel.
     */
    public final Object state;
    /**
     * In mode 0 the Function1 called for an item, and in any other mode the NavHostController.
     */
    public final Object navigator;

    public SearchLambda(int mode, Object state, Object navigator) {
        this.mode = mode;
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                LazyListScope lazyScope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyRow");
                ListLambdas keySelector = new ListLambdas(3);
                List list = (List) this.state;
                int size = list.size();
                ItemKey itemKey = new ItemKey(keySelector, list);
                IndexGetter contentType = new IndexGetter(1, list);
                HistoryItemContent content = new HistoryItemContent(list, (Function1) this.navigator);
                // Item count, key and content type all read the same list, so they must stay in
                // step with size.
                lazyScope.items(size, itemKey, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, content));
                return Unit.INSTANCE;
            default:
                // Opens the matching entry, or falls back to a list search for the term.
                String term = (String) arg;
                Intrinsics.checkNotNullParameter(term, "term");
                DictionaryViewModel viewModel = (DictionaryViewModel) this.state;
                // Entries are read once from the view model's current value, so the term is
                // matched against what is loaded at the moment of the tap.
                Iterable entries = (List) viewModel.entries.getValue();
                Intrinsics.checkNotNullParameter(entries, "entries");
                Iterator it = entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // arg is reused as the loop result, and it ends as null when no entry
                        // matches.
                        arg = null;
                        break;
                    }
                    arg = it.next();
                    // The comparison ignores case and the first match wins, so "API" finds an
                    // entry whose term is "api".
                    if (StringsKt.equals(((DictionaryEntry) arg).term, term, true)) {
                        break;
                    }
                }
                DictionaryEntry dictionaryEntry = (DictionaryEntry) arg;
                NavHostController navController = (NavHostController) this.navigator;
                if (dictionaryEntry != null) {
                    // Fills the "detail/{entryId}" route, so an id of 42 gives "detail/42".
                    navController.navigate("detail/" + dictionaryEntry.id, null, null);
                } else {
                    MutableStateFlow queryState = viewModel.queryState;
                    queryState.getClass();
                    // The term is written into the query state before the list route opens. The
                    // navigation options are built from ListLambdas(5).
                    queryState.setValue(term);
                    ListLambdas navOptions = new ListLambdas(5);
                    navController.getClass();
                    navController.navigate("list", NavOptionsBuilderKt.navOptions(navOptions), null);
                }
                return Unit.INSTANCE;
        }
    }
}

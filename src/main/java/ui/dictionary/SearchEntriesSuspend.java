package ui.dictionary;

import com.selvolor.jargon.data.DictionaryEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;

/**
 * Combines the entry list and the query into the search result.
 */
public final class SearchEntriesSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List entries;
    public String query;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SearchEntriesSuspend copy = new SearchEntriesSuspend(3, (Continuation) obj3);
        copy.entries = (List) obj;
        copy.query = (String) obj2;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterable entries = this.entries;
        String query = this.query;
        // The list is filtered only when the query is not blank. Otherwise the input list comes back
        // unchanged.
        if (!StringsKt.isBlank(query)) {
            String trim = StringsKt.trim((CharSequence) query).toString();
            // Term matches come first, then definition-only matches
            ArrayList whole = new ArrayList();
            for (Object entry : entries) {
                if (StringsKt.contains(((DictionaryEntry) entry).term, trim, true)) {
                    whole.add(entry);
                }
            }
            ArrayList contains = new ArrayList();
            for (Object entry2 : entries) {
                // Definition matches skip entries already in whole, so each entry appears at most
                // once. whole.contains is a linear scan, which makes this pass cost entries times
                // term matches.
                if (!whole.contains(entry2) && StringsKt.contains(((DictionaryEntry) entry2).definition, trim, true)) {
                    contains.add(entry2);
                }
            }
            entries = CollectionsKt.plus(whole, contains);
        }
        return entries;
    }

    public SearchEntriesSuspend(int i, Continuation completion) {
        super(i, completion);
    }
}

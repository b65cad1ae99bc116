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
    public final Object invoke(Object entriesArg, Object queryArg, Object completion) {
        SearchEntriesSuspend copy = new SearchEntriesSuspend(3, (Continuation) completion);
        copy.entries = (List) entriesArg;
        copy.query = (String) queryArg;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Iterable entries = this.entries;
        String query = this.query;
        // The list is filtered only when the query is not blank. Otherwise the input list comes back
        // unchanged.
        if (!StringsKt.isBlank(query)) {
            String trimmed = StringsKt.trim((CharSequence) query).toString();
            // Term matches come first, then definition-only matches
            ArrayList termMatches = new ArrayList();
            for (Object entry : entries) {
                if (StringsKt.contains(((DictionaryEntry) entry).term, trimmed, true)) {
                    termMatches.add(entry);
                }
            }
            ArrayList definitionMatches = new ArrayList();
            for (Object entry : entries) {
                // Definition matches skip entries already in termMatches, so each entry appears at most
                // once. termMatches.contains is a linear scan, which makes this pass cost entries times
                // term matches.
                if (!termMatches.contains(entry) && StringsKt.contains(((DictionaryEntry) entry).definition, trimmed, true)) {
                    definitionMatches.add(entry);
                }
            }
            entries = CollectionsKt.plus(termMatches, definitionMatches);
        }
        return entries;
    }

    public SearchEntriesSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }
}

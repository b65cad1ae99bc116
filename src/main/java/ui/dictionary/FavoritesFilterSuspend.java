/*
 * Combine step that narrows a list of dictionary entries to those whose id is in the favorite set
 * when the favorites-only flag is on, and otherwise returns the list unchanged. invoke copies the
 * three inputs onto a fresh instance carrying the caller's continuation and runs invokeSuspend on
 * it directly, so the template instance never holds per-call state.
 */
package ui.dictionary;

import com.selvolor.jargon.data.DictionaryEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class FavoritesFilterSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List entries;
    public Set favoriteIds;
    public boolean favoritesOnly;

    @Override
    public final Object invoke(Object entriesArg, Object favoriteIdsArg, Object favoritesOnlyArg, Object completion) {
        FavoritesFilterSuspend copy = new FavoritesFilterSuspend(4, (Continuation) completion);
        copy.entries = (List) entriesArg;
        copy.favoriteIds = (Set) favoriteIdsArg;
        // Unboxing the flag means a null value would throw NullPointerException here.
        copy.favoritesOnly = (Boolean) favoritesOnlyArg;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Iterable entries = this.entries;
        if (this.favoritesOnly) {
            ArrayList filtered = new ArrayList();
            for (Object entry : entries) {
                if (this.favoriteIds.contains(((DictionaryEntry) entry).id)) {
                    filtered.add(entry);
                }
            }
            entries = filtered;
        }
        // With the flag on and favorites {"a"}, entries a, b, c give [a]; with the flag off the
        // input list object itself is returned.
        return entries;
    }

    public FavoritesFilterSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }
}

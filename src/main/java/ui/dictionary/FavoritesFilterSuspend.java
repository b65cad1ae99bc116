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

/**
 * Narrows the list to favorite entries when favoritesOnly is set. Otherwise the list passes
 * through unchanged.
 */
public final class FavoritesFilterSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List entries;
    public Set favoriteIds;
    public boolean favoritesOnly;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        FavoritesFilterSuspend copy = new FavoritesFilterSuspend(4, (Continuation) obj4);
        copy.entries = (List) obj;
        copy.favoriteIds = (Set) obj2;
        // Unboxing a null Boolean here throws NullPointerException.
        copy.favoritesOnly = (Boolean) obj3;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterable entries = this.entries;
        Set favoriteIds = this.favoriteIds;
        boolean favoritesOnly = this.favoritesOnly;
        if (favoritesOnly) {
            ArrayList filtered = new ArrayList();
            for (Object entry : entries) {
                // Membership is checked by id. With the filter on, an empty favoriteIds set yields
                // an empty list.
                if (favoriteIds.contains(((DictionaryEntry) entry).id)) {
                    filtered.add(entry);
                }
            }
            entries = filtered;
        }
        return entries;
    }

    public FavoritesFilterSuspend(int i, Continuation completion) {
        super(i, completion);
    }
}

/*
 * Edit body that flips one item's membership in a string set stored under the repository's key;
 * FavoritesStore.edit uses it. A missing set counts as empty, and the updated set is written back
 * even when it ends up empty.
 */
package app.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

public final class ToggleSetItemAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final DataRepository store;
    public final String item;

    public ToggleSetItemAction(DataRepository store, String item, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.item = item;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        ToggleSetItemAction action = new ToggleSetItemAction(store, item, continuation);
        action.preferences = preferences;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        // invoke makes a new instance bound to the preferences and runs its body at once,
        // returning Unit.
        ToggleSetItemAction action = (ToggleSetItemAction) create(mutablePreferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        Set set = (Set) preferences.get(store.key);
        if (set == null) {
            set = EmptySet.INSTANCE;
        }
        String item = this.item;
        // Remove the item if present, otherwise add it
        Set updated = set.contains(item) ? SetsKt.minus(set, item) : SetsKt.plus(set, item);

        // Example: {"a", "b"} with item "b" becomes {"a"}, and with item "c" it becomes {"a", "b",
        // "c"}. minus and plus return new sets and leave the set that was read untouched.
        Preferences.Key key = store.key;
        Intrinsics.checkNotNullParameter(key, "key");
        // An emptied set is stored as an empty set; the key is not removed.
        preferences.set(key, updated);
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body for a preferences edit that deletes the entry under the repository's key from
 * the MutablePreferences it is handed. create binds a fresh copy of the action to those
 * preferences, and invoke runs that copy's body straight through and returns Unit.
 */
package app.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ClearKeyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final DataRepository store;

    public ClearKeyAction(DataRepository store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        ClearKeyAction action = new ClearKeyAction(store, continuation);
        action.preferences = preferences;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        // A new instance holds the preferences, so this object's own preferences field is left as
        // it was.
        ClearKeyAction action = (ClearKeyAction) create(mutablePreferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; on success the argument is
        // ignored.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        Preferences.Key key = store.key;
        Intrinsics.checkNotNullParameter(key, "key");
        // Only this key is removed; the store's other keys stay.
        preferences.remove(key);
        return Unit.INSTANCE;
    }
}

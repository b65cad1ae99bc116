package app.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Preference edit built around a single key.
 */
public final class ClearKeyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final DataRepository key;

    public ClearKeyAction(DataRepository key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearKeyAction dictionaryLoader = new ClearKeyAction(key, continuation);
        dictionaryLoader.scope = obj;
        return dictionaryLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        ClearKeyAction dictionaryLoader = (ClearKeyAction) create(mutablePreferences, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dictionaryLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) scope;
        DataRepository keyHolder = key;
        Preferences.Key key = (Preferences.Key) keyHolder.key;
        // The key must be non-null before anything is changed.
        Intrinsics.checkNotNullParameter(key, "key");
        // Only this key is removed; the store's other keys stay.
        preferences.remove(key);
        return Unit.INSTANCE;
    }
}

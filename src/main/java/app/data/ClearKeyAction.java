package app.data;

import C1.Continuation;

import E1.KeyHolder;
import E1.SuspendLambda;

import L1.ComposeContent;

import M1.Intrinsics;

import g1.MutablePreferences;
import g1.PreferencesKey;

import java.util.Map;

import y1.ResultKt;
import y1.Unit;

/**
 * Preference edit built around a single key.
 */
public final class ClearKeyAction extends SuspendLambda implements ComposeContent {
    public Object scope;
    public final KeyHolder key;

    public ClearKeyAction(KeyHolder key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ClearKeyAction dictionaryLoader = new ClearKeyAction(key, continuation);
        dictionaryLoader.scope = obj;
        return dictionaryLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        ClearKeyAction dictionaryLoader = (ClearKeyAction) create((Continuation) obj2, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        dictionaryLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) scope;
        KeyHolder keyHolder = key;
        PreferencesKey key = (PreferencesKey) keyHolder.key;
        // The key must be non-null before anything is changed.
        Intrinsics.checkNotNullParameter(key, "key");
        // clear() runs first. The key is then also removed from the values map.
        preferences.clear();
        Map values = preferences.values;
        values.remove(key);
        return Unit.INSTANCE;
    }
}

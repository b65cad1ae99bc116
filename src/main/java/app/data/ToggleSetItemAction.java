package app.data;

import C1.Continuation;

import E1.KeyHolder;
import E1.SuspendLambda;

import L1.ComposeContent;

import M1.Intrinsics;

import g1.MutablePreferences;
import g1.PreferencesKey;

import java.util.LinkedHashSet;
import java.util.Set;

import y1.ResultKt;
import y1.Unit;

import app.arrays.EmptySet;
import app.arrays.SetOps;

/**
 * Preference edit that toggles one string in the set stored under the key.
 */
public final class ToggleSetItemAction extends SuspendLambda implements ComposeContent {
    public Object scope;
    public final KeyHolder key;
    public final String item;

    public ToggleSetItemAction(KeyHolder key, String item, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.item = item;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ToggleSetItemAction dictionaryLoader = new ToggleSetItemAction(key, item, continuation);
        dictionaryLoader.scope = obj;
        return dictionaryLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        // Runs the body at once and always returns Unit.
        ToggleSetItemAction dictionaryLoader = (ToggleSetItemAction) create((Continuation) obj2, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        dictionaryLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) scope;
        KeyHolder holder = this.key;
        Set set = (Set) preferences.get((PreferencesKey) holder.key);
        // A missing key counts as an empty set, so the first toggle adds the item.
        if (set == null) {
            set = EmptySet.INSTANCE;
        }
        String item = this.item;
        // Remove the item if present, otherwise add it
        LinkedHashSet updated = set.contains(item) ? SetOps.minus(set, item) : SetOps.plus(set, item);

        PreferencesKey key = (PreferencesKey) holder.key;
        Intrinsics.checkNotNullParameter(key, "key");
        // Example: {"a", "b"} toggled with "a" stores {"b"}. Toggled with "c" it stores {"a", "b",
        // "c"}.
        preferences.set(key, updated);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend predicate that reports whether a list has any elements: true for [x], false for an empty
 * list.
 */
package ui.dictionary;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NonEmptyListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set per call on the copy made by create; the template instance leaves it null.
     */
    public Object entries;

    @Override
    public final Continuation create(Object entries, Continuation completion) {
        // invoke runs invokeSuspend on a fresh copy with its own continuation, so concurrent calls never share
        // the entries field.
        NonEmptyListSuspend copy = new NonEmptyListSuspend(2, completion);
        copy.entries = entries;
        return copy;
    }

    @Override
    public final Object invoke(Object entriesArg, Object completion) {
        List list = (List) entriesArg;
        NonEmptyListSuspend copy = (NonEmptyListSuspend) create(list, (Continuation) completion);
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Runs on the copy from create, which holds the argument; a non-List argument fails the
        // cast.
        return !((List) this.entries).isEmpty();
    }

    public NonEmptyListSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }
}

package ui.dictionary;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend predicate that is true when the given list has at least one element.
 */
public final class NonEmptyListSuspend extends E1.j_2 implements Function2 {
    public Object entries;

    @Override
    public final Continuation b(Continuation completion, Object entries) {
        // invoke runs p on a fresh copy with its own continuation, so concurrent calls never share
        // the entries field.
        NonEmptyListSuspend copy = new NonEmptyListSuspend(2, completion);
        copy.entries = entries;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        NonEmptyListSuspend copy = (NonEmptyListSuspend) b((Continuation) obj2, list);
        return copy.p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        return !((List) this.entries).isEmpty();
    }

    public NonEmptyListSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }
}

package ui.dictionary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final Function0 content;

    /**
     * The int argument is ignored.
     */
    public ActionContent(Function0 actionCallback, int dummy) {
        super();
        this.content = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        // Passes the callback to c0.f_2.C, as BackDestination does with its back action.
        c0.f_2.C(this.content, composer, G.d_2.U(1));
        return Unit.INSTANCE;
    }
}

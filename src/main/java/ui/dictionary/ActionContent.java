package ui.dictionary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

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
        Composer composer = (Composer) obj;
        // Passes the callback to AboutScreen.render, as BackDestination does with its back action.
        AboutScreen.render(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

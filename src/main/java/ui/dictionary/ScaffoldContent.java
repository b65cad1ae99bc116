package ui.dictionary;

import D.Q0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 and the default mode render Q0.c with the callback. Mode 1 nests a mode-0 instance inside
 * D.i_2.b.
 */
public final class ScaffoldContent implements Function2 {
    public final int mode;
    public final Function0 content;

    public ScaffoldContent(Function0 actionCallback, int i) {
        this.mode = i;
        this.content = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 and the default differ only in the icon: backIcon versus navigateBackIcon.
        switch (this.mode) {
            case 0:
                G.p_2 composer = (G.p_2) obj;
                // The body is skipped through L() when (changed & 3) == 2 and x() is true. For
                // example, changed 6 gives 2.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    Q0.c(this.content, null, false, null, TopBarLambdas.backIcon, composer, 196608);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            case 1:
                composer = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    D.i_2.b(TopBarLambdas.aboutIcon, null, O.g_2.b(-766701454, new ScaffoldContent(this.content, 0), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            default:
                composer = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    Q0.c(this.content, null, false, null, ShareAndCopyLambdas.navigateBackIcon, composer, 196608);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
        }
    }
}

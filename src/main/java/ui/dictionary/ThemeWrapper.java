package ui.dictionary;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that passes the dark flag and content on to one of two renderers, chosen by
 * mode.
 */
public final class ThemeWrapper implements Function2 {
    public final boolean dark;
    public final Function content;
    public final int mode;

    public ThemeWrapper(boolean dark, Function content, int changed, int mode) {
        this.mode = mode;
        this.dark = dark;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 treats content as a Function0 and every other mode casts it to O.b_2. Content of
        // the wrong type throws ClassCastException.
        switch (this.mode) {
            case 0:
                G.p_2 composer = (G.p_2) obj;
                c0.f_2.H(this.dark, (Function0) this.content, composer, G.d_2.U(1));
                return Unit.INSTANCE;
            default:
                G.p_2 composer2 = (G.p_2) obj;
                int flags = G.d_2.U(49);
                O.b_2 lambda = (O.b_2) this.content;
                x1.b_2.a(this.dark, lambda, composer2, flags);
                return Unit.INSTANCE;
        }
    }
}

package ui.dictionary;

import com.selvolor.jargon.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 renders the themed screen. Any other mode wraps a mode-0 instance with O.g_2.b and passes
 * it to x1.b_2.a.
 */
public final class MainActivityContent implements Function2 {
    public final int mode;
    public final MainActivity activity;

    public MainActivityContent(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.p_2 composer;
        G.p_2 composer2;
        switch (this.mode) {
            case 0:
                composer = (G.p_2) obj;
                // When the low two bits of the changed flags equal 2 and composer.x() is true, the
                // body is skipped through L(). For example, 6 & 3 = 2.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    MainActivity mainActivity = this.activity;
                    // darkMode is read on each composition and passed to H together with the
                    // cached action.
                    boolean booleanValue = (Boolean) mainActivity.darkMode.getValue();
                    composer.Q(5004770);
                    boolean z = composer.h(mainActivity);
                    Object next = composer.G();
                    if (z || next == G.l_2.a) {
                        next = new T1.i_2(3, mainActivity);
                        composer.a0(next);
                    }
                    Function0 action = (Function0) next;
                    composer.p(false);
                    c0.f_2.H(booleanValue, action, composer, 0);
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                composer2 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    O.b_2 content;
                    content = O.g_2.b(1927168606, new MainActivityContent(this.activity, 0), composer2);
                    x1.b_2.a(false, content, composer2, 0x30);
                    break;
                } else {
                    composer2.L();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

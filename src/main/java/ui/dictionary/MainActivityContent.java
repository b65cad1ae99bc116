package ui.dictionary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selvolor.jargon.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 renders the themed screen. Any other mode wraps a mode-0 instance with
 * rememberComposableLambda and passes it to JargonApp.theme.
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
        Composer composer;
        Composer composer2;
        switch (this.mode) {
            case 0:
                composer = (Composer) obj;
                // When the low two bits of the changed flags equal 2 and composer.getSkipping() is true, the
                // body is skipped through skipToGroupEnd(). For example, 6 & 3 = 2.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    MainActivity mainActivity = this.activity;
                    // darkMode is read on each composition and passed to the app together with the
                    // cached action.
                    boolean booleanValue = (Boolean) mainActivity.darkMode.getValue();
                    composer.startReplaceGroup(5004770);
                    boolean z = composer.changedInstance(mainActivity);
                    Object next = composer.rememberedValue();
                    if (z || next == Composer.Companion.getEmpty()) {
                        next = new ClearOpenRequestAction(mainActivity);
                        composer.updateRememberedValue(next);
                    }
                    Function0 action = (Function0) next;
                    composer.endReplaceGroup();
                    JargonApp.app(booleanValue, action, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ComposableLambda content;
                    content = ComposableLambdaKt.rememberComposableLambda(1927168606, true, new MainActivityContent(this.activity, 0), composer2, 54);
                    JargonApp.theme(false, (Function2) content, composer2, 0x30);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

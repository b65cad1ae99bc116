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

    public MainActivityContent(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.mode) {
            case 0:
                composer = (Composer) composerArg;
                // When the low two bits of the changed flags equal 2 and composer.getSkipping() is true, the
                // body is skipped through skipToGroupEnd(). For example, 6 & 3 = 2.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    MainActivity mainActivity = this.activity;
                    // openRandomRequest is read on each composition and passed to the app together with the
                    // cached action.
                    boolean openRandom = (Boolean) mainActivity.openRandomRequest.getValue();
                    composer.startReplaceGroup(5004770);
                    boolean invalid = composer.changedInstance(mainActivity);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ClearOpenRequestAction(mainActivity);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onRandomOpened = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    JargonApp.app(openRandom, onRandomOpened, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1927168606, true, new MainActivityContent(this.activity, 0), composer, 54);
                    JargonApp.theme(false, (Function2) content, composer, 0x30);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

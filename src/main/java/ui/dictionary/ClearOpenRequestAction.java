/*
 * A Function0 so that it can be passed as a plain callback. invoke writes FALSE into the
 * activity's snapshot state, which recomposes whatever reads the request.
 */
package ui.dictionary;

import com.selvolor.jargon.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Called once the launch request to open a random entry has been handled: clears the request, so
 * it is not handled again.
 */
public final class ClearOpenRequestAction implements Function0 {
    public final MainActivity activity;

    public ClearOpenRequestAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Under structural equality, writing FALSE when the value is already FALSE does not
        // invalidate readers.
        this.activity.openRandomRequest.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

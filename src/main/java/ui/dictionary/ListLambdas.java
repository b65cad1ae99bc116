/*
 * One Function1 class serves three list-screen roles chosen by mode, and the argument's type
 * follows the mode: a String for mode 3, a DictionaryEntry for mode 4, and a NavOptionsBuilder for
 * every other mode.
 */
package ui.dictionary;

import androidx.navigation.NavOptionsBuilder;

import com.selvolor.jargon.data.DictionaryEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small lambdas of the list screen, chosen by mode. Mode 3 keys a history chip by its text, mode 4
 * keys an entry row by the entry's id, and mode 5 is the navigation back to "list": down to the
 * list already on the stack instead of a second copy.
 */
public final class ListLambdas implements Function1 {
    public final int mode;

    public ListLambdas(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 3:
                return (String) arg;
            case 4:
                return ((DictionaryEntry) arg).id;
            default:
                NavOptionsBuilder options = (NavOptionsBuilder) arg;
                // The empty popUpTo block leaves inclusive false, so destinations above "list" are
                // popped and the list itself stays; setLaunchSingleTop then reuses it.
                options.popUpTo("list", popUpTo -> Unit.INSTANCE);
                options.setLaunchSingleTop(true);
                return Unit.INSTANCE;
        }
    }
}

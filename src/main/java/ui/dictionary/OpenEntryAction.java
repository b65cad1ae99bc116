/*
 * Builds the route by appending the entry's id to "detail/", which the graph matches as
 * "detail/{entryId}". No options or extras are passed, so every call pushes a new destination.
 */
package ui.dictionary;

import androidx.navigation.NavHostController;

import com.selvolor.jargon.data.DictionaryEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the detail screen of the given entry: "detail/" + its id.
 */
public final class OpenEntryAction implements Function1 {
    public final NavHostController navController;

    public OpenEntryAction(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object entry) {
        this.navController.navigate("detail/" + ((DictionaryEntry) entry).id, null, null);
        return Unit.INSTANCE;
    }
}

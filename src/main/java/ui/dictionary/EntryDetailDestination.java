/*
 * Builds the entry detail destination: it reads the "entryId" argument from the back stack entry,
 * finds the matching entry in the view model's current list and, if one is found, renders
 * EntryDetailScreen with it. The favorite state is collected from favoriteIdsFlow, so the screen
 * recomposes when favorites change. Two callbacks are cached in separate replace groups: a
 * favorite toggle keyed on the view model and the entry, and a back action keyed on the
 * controller. When the argument is missing or no entry has that id, nothing is rendered.
 */
package ui.dictionary;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.selvolor.jargon.data.DictionaryEntry;

import detail.EntryDetailScreen;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class EntryDetailDestination implements Function4 {
    public final DictionaryViewModel viewModel;
    public final Function1 onTermClick;
    public final NavHostController navController;

    public EntryDetailDestination(Function1 onTermClick, NavHostController nav, DictionaryViewModel dictionaryViewModel) {
        this.viewModel = dictionaryViewModel;
        this.onTermClick = onTermClick;
        this.navController = nav;
    }

    @Override
    public final Object invoke(Object scopeArg, Object backStackEntryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) backStackEntryArg;
        Composer composer = (Composer) composerArg;
        BaseBundle bundle = backStackEntry.getArguments();
        // A back stack entry without arguments gives a null id and so an empty destination.
        String entryId = bundle != null ? bundle.getString("entryId") : null;
        DictionaryEntry entry = null;
        if (entryId != null) {
            Object found = null;
            // Linear scan over the current entries snapshot; the first entry with an equal id
            // wins, so with duplicate ids the earlier one is shown.
            for (Object candidate : (Iterable) this.viewModel.entries.getValue()) {
                if (Intrinsics.areEqual(((DictionaryEntry) candidate).id, entryId)) {
                    found = candidate;
                    break;
                }
            }
            entry = (DictionaryEntry) found;
        }
        if (entry != null) {
            // collectAsState subscribes inside the composition, so isFavorite is recomputed
            // whenever the favorite set emits.
            boolean isFavorite = ((Set) SnapshotStateKt.collectAsState(this.viewModel.favoriteIdsFlow, null, composer, 0, 1).getValue()).contains(entry.id);
            composer.startReplaceGroup(-1633490746);
            // The non-short-circuit | makes both changedInstance() calls run. The action is rebuilt when either
            // the view model or the entry changes.
            boolean toggleInputsChanged = composer.changedInstance(this.viewModel) | composer.changedInstance(entry);
            Object cachedToggle = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (toggleInputsChanged || cachedToggle == empty) {
                // EntryAction captures the view model and the entry and is passed to the screen as
                // the favorite toggle.
                cachedToggle = new EntryAction(3, this.viewModel, entry);
                composer.updateRememberedValue(cachedToggle);
            }
            Function0 onToggleFavorite = (Function0) cachedToggle;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            NavHostController nav = this.navController;
            boolean navChanged = composer.changedInstance(nav);
            Object cachedBack = composer.rememberedValue();
            if (navChanged || cachedBack == empty) {
                // Kind 2 falls to NavigateAction's default branch, which pops the back stack.
                cachedBack = new NavigateAction(nav, 2);
                composer.updateRememberedValue(cachedBack);
            }
            Function0 onBack = (Function0) cachedBack;
            composer.endReplaceGroup();
            EntryDetailScreen.entryDetail(entry, isFavorite, onToggleFavorite, this.onTermClick, onBack, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

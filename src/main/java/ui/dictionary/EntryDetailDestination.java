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

/**
 * Detail screen for one entry, looked up through the entryId navigation argument.
 */
public final class EntryDetailDestination implements Function4 {
    public final DictionaryViewModel viewModel;
    public final Function1 onFavorite;
    public final NavHostController navController;

    public EntryDetailDestination(Function1 onString, NavHostController nav, DictionaryViewModel dictionaryViewModel) {
        this.viewModel = dictionaryViewModel;
        this.onFavorite = onString;
        this.navController = nav;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        BaseBundle bundle = backStackEntry.getArguments();
        // A missing bundle or a missing argument gives null, and then nothing is rendered.
        String entryId = bundle != null ? bundle.getString("entryId") : null;
        DictionaryViewModel dictionaryViewModel = this.viewModel;
        DictionaryEntry entry = null;
        if (entryId != null) {
            Object found = null;
            // Linear scan of the loaded entries. The first entry whose id equals entryId wins, and
            // later duplicates are ignored.
            for (Object obj5 : (Iterable) dictionaryViewModel.entries.getValue()) {
                if (Intrinsics.areEqual(((DictionaryEntry) obj5).id, entryId)) {
                    found = obj5;
                    break;
                }
            }
            entry = (DictionaryEntry) found;
        }
        // An id with no matching entry renders nothing instead of failing.
        if (entry != null) {
            // Favorite state is read from favoriteIdsFlow on every composition of this body.
            boolean isFavorite = ((Set) SnapshotStateKt.collectAsState(dictionaryViewModel.favoriteIdsFlow, null, composer, 0, 1).getValue()).contains(entry.id);
            composer.startReplaceGroup(-1633490746);
            // The non-short-circuit | makes both changedInstance() calls run. The action is rebuilt when either
            // the view model or the entry changes.
            boolean z = composer.changedInstance(dictionaryViewModel) | composer.changedInstance(entry);
            Object next = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z || next == empty) {
                next = new EntryAction(3, dictionaryViewModel, entry);
                composer.updateRememberedValue(next);
            }
            Function0 action = (Function0) next;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            NavHostController nav = this.navController;
            boolean z2 = composer.changedInstance(nav);
            Object next2 = composer.rememberedValue();
            if (z2 || next2 == empty) {
                next2 = new NavigateAction(nav, 2);
                composer.updateRememberedValue(next2);
            }
            Function0 onBack = (Function0) next2;
            composer.endReplaceGroup();
            EntryDetailScreen.entryDetail(entry, isFavorite, action, this.onFavorite, onBack, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

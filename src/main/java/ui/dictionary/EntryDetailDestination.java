package ui.dictionary;

import a2.e0;

import android.os.BaseBundle;

import com.selvolor.jargon.data.DictionaryEntry;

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
    public final o1.E_2 navController;

    public EntryDetailDestination(Function1 onString, o1.E_2 nav, DictionaryViewModel dictionaryViewModel) {
        this.viewModel = dictionaryViewModel;
        this.onFavorite = onString;
        this.navController = nav;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        o1.k_2 backStackEntry = (o1.k_2) obj2;
        G.p_2 composer = (G.p_2) obj3;
        BaseBundle bundle = backStackEntry.g();
        // A missing bundle or a missing argument gives null, and then nothing is rendered.
        String entryId = bundle != null ? bundle.getString("entryId") : null;
        DictionaryViewModel dictionaryViewModel = this.viewModel;
        DictionaryEntry entry = null;
        if (entryId != null) {
            Object found = null;
            // Linear scan of the loaded entries. The first entry whose id equals entryId wins, and
            // later duplicates are ignored.
            for (Object obj5 : (Iterable) ((e0) dictionaryViewModel.entries.d).getValue()) {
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
            boolean isFavorite = ((Set) G.d_2.v(dictionaryViewModel.favoriteIdsFlow, composer).getValue()).contains(entry.id);
            composer.Q(-1633490746);
            // The non-short-circuit | makes both h() calls run. The action is rebuilt when either
            // the view model or the entry changes.
            boolean z = composer.h(dictionaryViewModel) | composer.h(entry);
            Object next = composer.G();
            G.X_2 empty = G.l_2.a;
            if (z || next == empty) {
                next = new n2.k_2(3, dictionaryViewModel, entry);
                composer.a0(next);
            }
            Function0 action = (Function0) next;
            composer.p(false);
            composer.Q(5004770);
            o1.E_2 nav = this.navController;
            boolean z2 = composer.h(nav);
            Object next2 = composer.G();
            if (z2 || next2 == empty) {
                next2 = new NavigateAction(nav, 2);
                composer.a0(next2);
            }
            Function0 onBack = (Function0) next2;
            composer.p(false);
            g.a_2.b(entry, isFavorite, action, this.onFavorite, onBack, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

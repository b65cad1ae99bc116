/*
 * A hand-written composable. entryDetail opens a restart group and reads the local Context and
 * ClipboardManager. It wraps the top bar and body in remembered composable lambdas and hands them
 * to the Material scaffold. At the end it registers EntryDetailContent as the restart block, so
 * Compose can re-run entryDetail with the same arguments when only this scope is invalidated.
 */
package detail;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.selvolor.jargon.data.DictionaryEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.ScaffoldComponents;

import ui.dictionary.EntryDetailBody;
import ui.dictionary.EntryDetailContent;
import ui.dictionary.EntryDetailTopBar;

/**
 * The detail screen of one entry: a top bar with the term, back, share, copy and favorite, over
 * the entry's text, where see-also terms go to onTermClick.
 */
public final class EntryDetailScreen {
    public static void entryDetail(DictionaryEntry entry, boolean isFavorite, Function0 onToggleFavorite, Function1 onTermClick, Function0 onBack, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1083512218);
        // Context and clipboard are read at composition and captured by the top bar, which needs
        // them for share and copy.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ClipboardManager clipboard = composer.consume(CompositionLocalsKt.getLocalClipboardManager());
        // rememberComposableLambda keeps one lambda object across recompositions and updates its
        // captured values, so the scaffold receives a stable slot.
        Function2 topBar = ComposableLambdaKt.rememberComposableLambda(1295390125, true, new EntryDetailTopBar(entry, onBack, context, clipboard, onToggleFavorite, isFavorite), composer, 54);
        Function3 body = ComposableLambdaKt.rememberComposableLambda(-1592207004, true, new EntryDetailBody(entry, onTermClick), composer, 54);
        ScaffoldComponents.scaffold(topBar, body, composer, 54);
        // endRestartGroup returns null when nothing in the group can invalidate it, and then no
        // restart block is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EntryDetailContent(entry, isFavorite, onToggleFavorite, onTermClick, onBack, changed));
        }
    }
}

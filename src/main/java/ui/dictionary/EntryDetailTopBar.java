/*
 * Composes the detail screen's top app bar for one entry. invoke either skips, or calls topAppBar
 * with three remembered composable lambdas: EntryTextContent gets the entry, ScaffoldContent gets
 * the back callback, and EntryTopBar gets the entry together with the context, clipboard, favorite
 * toggle and current favorite flag. All six values are final, so a changed favorite state or entry
 * reaches the bar only through a new instance.
 */
package ui.dictionary;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ClipboardManager;

import com.selvolor.jargon.data.DictionaryEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.TopBars;

/**
 * Detail screen content for one entry. It holds what the text, back and top bar slots need, so the
 * whole screen recomposes from these six values.
 */
public final class EntryDetailTopBar implements Function2 {
    public final DictionaryEntry entry;
    public final Context context;
    public final ClipboardManager clipboard;
    public final Function0 onBack;
    public final Function0 onToggleFavorite;
    public final boolean isFavorite;

    /**
     * The constructor takes onBack second, ahead of context and clipboard, which is not the field
     * order; callers must pass the arguments in this order.
     */
    public EntryDetailTopBar(DictionaryEntry entry, Function0 onBack, Context context, ClipboardManager clipboard, Function0 onToggleFavorite, boolean isFavorite) {
        this.entry = entry;
        this.onBack = onBack;
        this.context = context;
        this.clipboard = clipboard;
        this.onToggleFavorite = onToggleFavorite;
        this.isFavorite = isFavorite;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the changed flags' low bits equal 2 and the composer allows skipping;
        // any other flag value recomposes.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Text, back action and top bar go in as three separately keyed lambdas, each keyed by
            // its own fixed number.
            TopBars.topAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-1745632551, true, new EntryTextContent(this.entry, 0), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-1819217129, true, new ScaffoldContent(this.onBack, 2), composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(904037518, true, new EntryTopBar(this.entry, this.context, this.clipboard, this.onToggleFavorite, this.isFavorite), composer, 54), composer, 438);
            return Unit.INSTANCE;
        }
        // Reached only when the flags say nothing changed and the composer allows skipping; the
        // group's earlier output stays as it was.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

package ui.dictionary;

import actions.EntryContextAction;

import android.content.Context;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ClipboardManager;

import com.selvolor.jargon.data.DictionaryEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EntryTopBar implements Function3 {
    public final Context context;
    public final DictionaryEntry entry;
    public final boolean isFavorite;
    public final Function0 onToggleFavorite;
    public final ClipboardManager clipboard;

    public EntryTopBar(DictionaryEntry entry, Context context, ClipboardManager clipboard, Function0 onToggleFavorite, boolean isFavorite) {
        this.entry = entry;
        this.context = context;
        this.clipboard = clipboard;
        this.onToggleFavorite = onToggleFavorite;
        this.isFavorite = isFavorite;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int flags = ((Number) flagsObject).intValue();
        // This check uses bits 0 and 4. It skips only when bit 4 is set, bit 0 is clear and
        // composer.getSkipping() is true, for example with flags 16.
        if ((flags & 17) != 16 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1633490746);
            // The non-short-circuit | runs every changedInstance call on each pass, so the call count
            // never depends on the first result.
            boolean shareInputsChanged = composer.changedInstance(this.entry) | composer.changedInstance(this.context);
            Object cachedShare = composer.rememberedValue();
            // Rebuilt when an input changed or the slot is still empty. Otherwise the stored
            // action is reused.
            if (shareInputsChanged || cachedShare == Composer.Companion.getEmpty()) {
                cachedShare = new EntryContextAction(1, this.context, this.entry);
                composer.updateRememberedValue(cachedShare);
            }
            Function0 shareAction = (Function0) cachedShare;
            // Closes the group opened by startReplaceGroup(-1633490746) before the copy group opens.
            composer.endReplaceGroup();
            IconButtonKt.IconButton(shareAction, null, false, null, null, (Function2) ShareAndCopyLambdas.shareIcon, composer, 196608, 30);
            composer.startReplaceGroup(-1746271574);
            // Copy also depends on clipboard, so a new clipboard rebuilds only this action and not
            // share.
            boolean copyInputsChanged = composer.changedInstance(this.clipboard) | composer.changedInstance(this.entry) | composer.changedInstance(this.context);
            Object cachedCopy = composer.rememberedValue();
            if (copyInputsChanged || cachedCopy == Composer.Companion.getEmpty()) {
                cachedCopy = new CopyEntryAction(this.clipboard, this.entry, this.context);
                composer.updateRememberedValue(cachedCopy);
            }
            Function0 copyAction = (Function0) cachedCopy;
            composer.endReplaceGroup();
            IconButtonKt.IconButton(copyAction, null, false, null, null, (Function2) ShareAndCopyLambdas.copyIcon, composer, 196608, 30);
            IconButtonKt.IconButton(this.onToggleFavorite, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-113214301, true, new FavoriteAction(this.isFavorite), composer, 54), composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

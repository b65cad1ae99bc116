/*
 * Click callback that copies one dictionary entry. invoke turns the stored entry into text with
 * EntryFormatter.format, wraps it in an AnnotatedString with empty span-style and paragraph-style
 * lists, and hands it to the stored ClipboardManager. EntryTopBar caches one instance and rebuilds
 * it when the clipboard, entry or context instance changes.
 */
package ui.dictionary;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import com.selvolor.jargon.data.DictionaryEntry;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import text.EntryFormatter;

/**
 * Copies the formatted entry to the clipboard, then confirms with a toast on older releases.
 */
public final class CopyEntryAction implements Function0 {
    public final Context context;
    public final ClipboardManager clipboard;
    public final DictionaryEntry entry;

    public CopyEntryAction(ClipboardManager clipboard, DictionaryEntry entry, Context context) {
        this.clipboard = clipboard;
        this.entry = entry;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AnnotatedString clip = new AnnotatedString(EntryFormatter.format(this.entry), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        this.clipboard.setText(clip);
        // Newer Android versions show their own confirmation.
        if (Build.VERSION.SDK_INT <= 32) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, "Copied", 0).show();
        }
        return Unit.INSTANCE;
    }
}

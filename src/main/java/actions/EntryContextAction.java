/*
 * Implements Function0 so a click handler can call invoke() with no arguments. The kind, context
 * and entry are fixed when the object is built.
 */
package actions;

import android.content.Context;
import android.content.Intent;

import com.selvolor.jargon.data.DictionaryEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import text.EntryFormatter;

/**
 * An action on one entry from the detail screen's top bar. Kind 1 shares the formatted entry as
 * plain text through the system chooser.
 */
public final class EntryContextAction implements Function0 {
    public final int kind;
    public final Context context;
    public final DictionaryEntry entry;

    public EntryContextAction(int kind, Context context, DictionaryEntry entry) {
        this.kind = kind;
        this.context = context;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 1 skips the block and only returns Unit, so the click does nothing.
        if (this.kind == 1) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, EntryFormatter.format(this.entry));
            // startActivity runs on the captured context, and no new-task flag is set, so that
            // context must be able to start activities. The chooser gets a null title.
            this.context.startActivity(Intent.createChooser(send, null));
        }
        return Unit.INSTANCE;
    }
}

package ui.dictionary;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.selvolor.jargon.data.DictionaryEntry;

import r0.e0;

import text.EntryFormatter;

/**
 * Copies the formatted entry through the navigator, then confirms with a toast on older releases.
 */
public final class CopyEntryAction implements L1.a_2 {
    public final Context context;
    public final e0 navigator;
    public final DictionaryEntry entry;

    public CopyEntryAction(e0 navigator, DictionaryEntry entry, Context context) {
        this.navigator = navigator;
        this.entry = entry;
        this.context = context;
    }

    @Override
    public final Object c() {
        // navigator must be an r0.h_2 at runtime, or the cast on the next line throws.
        z0.f_2 clip = new z0.f_2(EntryFormatter.format(this.entry), null, 6);
        ((r0.h_2) this.navigator).a(clip);
        // Newer Android versions show their own confirmation.
        if (Build.VERSION.SDK_INT <= 32) {
            // SDK 32 still shows this toast; 33 and above skip it.
            Toast.makeText(this.context, "Copied", 0).show();
        }
        return y1.x_2.a;
    }
}

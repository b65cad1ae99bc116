/*
 * Composable text content for a DictionaryEntry, with kind choosing the text. Kinds 0 and 1 both
 * render entry.term. Every other kind renders a definition preview of at most 80 characters, and
 * each branch runs the same skip check first.
 */
package ui.dictionary;

import androidx.compose.runtime.Composer;

import com.selvolor.jargon.data.DictionaryEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.TextComponents;

public final class EntryTextContent implements Function2 {
    public final int kind;
    public final DictionaryEntry entry;

    public EntryTextContent(DictionaryEntry entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        Number flags = (Number) flagsObject;
        switch (this.kind) {
            case 0:
                // Draws unless the low two flag bits equal 2 and the composer is also skipping.
                // Flags 2 while skipping jump to the group end, and flags 0 or 3 always draw.
                if ((flags.intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextComponents.text(this.entry.term, null, 0, null, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                if ((flags.intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextComponents.text(this.entry.term, null, 0, null, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if ((flags.intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Shows at most the first 80 characters of the definition.
                    String definition = this.entry.definition;
                    int length = definition.length();
                    // A 200-character definition yields substring(0, 80), and a 50-character one
                    // yields the full string. An empty definition yields an empty preview, so the
                    // end index never passes the length.
                    String preview = definition.substring(0, 80 <= length ? 80 : length);
                    TextComponents.text(preview, null, 1, null, composer, 384);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

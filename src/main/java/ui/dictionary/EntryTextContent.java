package ui.dictionary;

import D.m1_2;

import com.selvolor.jargon.data.DictionaryEntry;

/**
 * Kinds 0 and 1 both show the entry term; any other kind shows a definition preview.
 */
public final class EntryTextContent implements L1.e_2 {
    public final int kind;
    public final DictionaryEntry entry;

    public EntryTextContent(DictionaryEntry entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object k(Object composerObject, Object flagsObject) {
        G.p_2 composer = (G.p_2) composerObject;
        Number flags = (Number) flagsObject;
        switch (this.kind) {
            case 0:
                if ((flags.intValue() & 3) != 2 || !composer.x()) {
                    m1_2.b(this.entry.term, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 1:
                if ((flags.intValue() & 3) != 2 || !composer.x()) {
                    m1_2.b(this.entry.term, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                if ((flags.intValue() & 3) != 2 || !composer.x()) {
                    // Shows at most the first 80 characters of the definition.
                    String definition = this.entry.definition;
                    int length = definition.length();
                    // Example: a 200-character definition yields its first 80, a 30-character one
                    // is shown whole, and an empty one stays empty. A null definition throws here.
                    String preview = definition.substring(0, 80 <= length ? 80 : length);
                    m1_2.b(preview, null, 0L, 0L, 0L, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122878);
                    break;
                } else {
                    composer.L();
                    break;
                }
        }
        return y1.x_2.a;
    }
}

/*
 * format starts a StringBuilder with the term and appends each remaining part after a newline, so
 * the term is always the first line.
 */
package text;

import com.selvolor.jargon.data.DictionaryEntry;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Plain text of one entry for copy and share, in the order the detail screen shows it: the term,
 * pronunciation and part of speech, etymology, definition, history and see-also, one part a line.
 * Parts that are null or empty are left out.
 */
public final class EntryFormatter {
    public static String format(DictionaryEntry entry) {
        StringBuilder text = new StringBuilder(entry.term);
        // Pronunciation and part of speech are joined with a spaced middle dot. If only one is
        // present it appears alone, and if both are null the result is empty and gets skipped.
        String subtitle = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{entry.pronunciation, entry.partOfSpeech}), "  ·  ", "", "", -1, "...", null);
        // For example, the see-also list [a, b] becomes "See also: a, b", and an empty list leaves
        // the line out.
        String seeAlso = entry.seeAlso.isEmpty() ? null : "See also: " + CollectionsKt.joinToString(entry.seeAlso, ", ", "", "", -1, "...", null);
        for (String part : new String[]{subtitle, entry.etymology, entry.definition, entry.history, seeAlso}) {
            if (part != null && part.length() > 0) {
                text.append('\n').append(part);
            }
        }
        return text.toString();
    }
}

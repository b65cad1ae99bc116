/*
 * Comparator that ranks String arguments by character count.
 */
package ui.dictionary;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

// Orders strings longest first
public final class ByLengthDescending implements Comparator {
    @Override
    public final int compare(Object firstString, Object secondString) {
        // The arguments are swapped, so compare("ab", "abc") gives 1 and places "abc" first; equal
        // lengths give 0 and keep their order under a stable sort.
        return Intrinsics.compare(((String) secondString).length(), ((String) firstString).length());
    }
}

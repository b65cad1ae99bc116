package ui.dictionary;

import java.util.Comparator;

// Orders strings longest first
public final class ByLengthDescending implements Comparator {
    @Override
    public final int compare(Object firstString, Object secondString) {
        // The arguments are swapped to give descending order. Non-String input throws
        // ClassCastException.
        return a.a_2.z(((String) secondString).length(), ((String) firstString).length());
    }
}

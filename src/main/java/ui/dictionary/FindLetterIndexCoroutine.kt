package ui.dictionary

import com.selvolor.jargon.data.DictionaryEntry
import r.u_2

internal suspend fun findLetterIndexCoroutine(dao: u_2, entries: List<DictionaryEntry>, letter: Char) {
    val index = if (entries.isEmpty()) {
        0
    } else if (letter == '#') {
        0
    } else {
        // First entry whose sort key starts at or after the chosen letter; entries without a key count as '#'.
        val target = letter.lowercaseChar().code
        entries.indexOfFirst { entry ->
            (entry.sortKey.firstOrNull()?.code ?: '#'.code) >= target
        }.takeIf { it >= 0 } ?: entries.lastIndex
    }
    u_2.i(dao, index)
}

package ui.dictionary

import com.selvolor.jargon.data.DictionaryEntry
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun findLetterIndexCoroutine(listState: LazyListState, entries: List<DictionaryEntry>, letter: Char) {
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
    listState.scrollToItem(index)
}

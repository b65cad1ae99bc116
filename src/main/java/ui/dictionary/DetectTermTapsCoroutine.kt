/*
 * Runs in the pointer input scope until that scope's coroutine is cancelled. It passes each tap's
 * position to a NavigationBuilder that holds the annotated text, the state holding its latest text
 * layout and the term-click callback.
 */
package ui.dictionary

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

@Suppress("UNCHECKED_CAST")
internal suspend fun detectTermTapsCoroutine(
    scope: PointerInputScope,
    annotatedText: AnnotatedString,
    layoutState: MutableState<TextLayoutResult?>,
    onTermClick: (String) -> Unit
) {
    // The cast is unchecked, so a NavigationBuilder built from these three arguments must accept
    // an Offset, or the first tap fails with a ClassCastException.
    scope.detectTapGestures(onTap = NavigationBuilder(annotatedText, layoutState, onTermClick) as (Offset) -> Unit)
}

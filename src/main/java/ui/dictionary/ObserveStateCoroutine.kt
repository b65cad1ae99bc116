package ui.dictionary

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

@Suppress("UNCHECKED_CAST")
internal suspend fun observeStateCoroutine(
    scope: PointerInputScope,
    repository: AnnotatedString,
    store: MutableState<TextLayoutResult?>,
    onStoreRead: (String) -> Unit
) {
    scope.detectTapGestures(onTap = NavigationBuilder(repository, store, onStoreRead) as (Offset) -> Unit)
}

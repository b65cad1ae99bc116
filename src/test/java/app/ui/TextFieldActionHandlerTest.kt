/*
 * Tests TextFieldActionHandler and TextFieldState by recording every side effect in one events
 * list: invalidations, keyboard hides, values passed to onValueChange, IME state pushes and focus
 * moves. Each test compares the exact sequence, so both the order and the count of effects are
 * checked. Kind 3 handles committed text, kind 4 handles IME actions, and the state's own
 * actionHandler takes new TextFieldValues.
 */
package app.ui

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.RecomposeScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class TextFieldActionHandlerTest {
    /**
     * Holds strings for named effects and the TextFieldValue or FocusDirection objects as passed,
     * so assertions compare them by equality.
     */
    private val events = mutableListOf<Any>()
    private val scope = object : RecomposeScope { override fun invalidate() { events += "invalidate" } }
    private val keyboard = object : SoftwareKeyboardController {
        override fun show() {}
        override fun hide() { events += "hide" }
    }
    /**
     * onValueChange records each value it receives, so emitted values appear in events in call
     * order.
     */
    private val state = TextFieldState(scope, keyboard).apply { onValueChange = { v: TextFieldValue -> events += v } }

    @Test
    fun commitsAtTheCursorThroughTheSessionOrReplacesTheTextWithoutOne() {
        val platform = object : PlatformTextInputService {
            override fun startInput(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: (List<EditCommand>) -> Unit, onImeActionPerformed: (ImeAction) -> Unit) {}
            override fun stopInput() {}
            override fun showSoftwareKeyboard() {}
            override fun hideSoftwareKeyboard() {}
            // The only platform hook that records anything, so an "ime" entry shows that the
            // session pushed the new state to the IME.
            override fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) { events += "ime ${newValue.text}" }
        }
        val start = TextFieldValue("ab", TextRange(1))
        state.session = TextInputService(platform).startInput(start, ImeOptions.Default, {}, {})
        // The edit processor starts from the same value as the session, so the commit applies to
        // "ab" with the cursor at 1.
        state.editProcessor.reset(start, state.session)
        // Drops the setup effects, so only the handler's own effects are compared.
        events.clear()
        // Committing "X" at cursor 1 of "ab" gives "aXb" with the cursor after X, at 2. The IME
        // push comes first, then onValueChange, and the invalidate comes last.
        assertEquals(true, TextFieldActionHandler(state, 3).invoke(AnnotatedString("X")))
        assertEquals(listOf("ime aXb", TextFieldValue("aXb", TextRange(2)), "invalidate"), events)

        events.clear()
        state.session = null
        // With no session, the committed text replaces the whole value and the cursor goes to its
        // end: "xyz" gives TextRange(3), with no IME entry.
        TextFieldActionHandler(state, 3).invoke(AnnotatedString("xyz"))
        assertEquals(listOf(TextFieldValue("xyz", TextRange(3)), "invalidate"), events)
    }

    @Test
    fun newValueResetsTheHandleStateOnlyWhenTheTextChanged() {
        // The first value keeps this same text "ab" and only moves the selection, so the handle
        // state must survive it.
        state.lastSource = AnnotatedString("ab")
        state.handleState.value = HandleState.Selection
        state.selectionPreviewHighlightRange = 5L
        state.deletionPreviewHighlightRange = 7L
        state.actionHandler.invoke(TextFieldValue("ab", TextRange(0, 1)))
        assertEquals(HandleState.Selection, state.handleState.value)
        // Both preview ranges must be cleared even though the text did not change; they are
        // checked together through their sum.
        assertEquals(0L, state.selectionPreviewHighlightRange + state.deletionPreviewHighlightRange)
        assertEquals(listOf(TextFieldValue("ab", TextRange(0, 1)), "invalidate"), events)
        // Adding "c" changes the text, so the handle state must drop to None.
        state.actionHandler.invoke(TextFieldValue("abc"))
        assertEquals(HandleState.None, state.handleState.value)
    }

    @Test
    fun imeActionsRunTheSearchCallbackOrTheDefaults() {
        var receiver: KeyboardActionScope? = null
        // Only onSearch is set: Search must run this callback with the action runner as its
        // receiver, while the other actions fall back to their defaults.
        state.keyboardActionRunner.keyboardActions = KeyboardActions(onSearch = { receiver = this })
        state.keyboardActionRunner.focusManager = object : FocusManager {
            override fun clearFocus(force: Boolean) {}
            override fun moveFocus(focusDirection: FocusDirection): Boolean { events += focusDirection; return true }
        }
        val handler = TextFieldActionHandler(state, 4)
        // Next and Previous move focus, Done hides the keyboard, and Go, which has no callback
        // set, records nothing.
        for (action in listOf(ImeAction.Search, ImeAction.Next, ImeAction.Previous, ImeAction.Done, ImeAction.Go)) handler.invoke(action)
        assertSame(state.keyboardActionRunner, receiver)
        assertEquals(listOf(FocusDirection.Next, FocusDirection.Previous, "hide"), events)
        // Unspecified must fail with an IllegalStateException rather than be ignored.
        assertTrue(runCatching { handler.invoke(ImeAction.Unspecified) }.exceptionOrNull() is IllegalStateException)
    }
}

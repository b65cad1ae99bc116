/*
 * Top-level functions compiled into one TextFieldBridge class for Java callers. Each is a single
 * cast, comparison, constructor call or forward.
 */
@file:JvmName("TextFieldBridge")

package app.ui

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

// Kotlin bridge for TextFieldActionHandler: members that take or give value classes (ImeAction,
// TextRange, FocusDirection) have mangled names Java cannot call; here Java sees them as int/long.

@JvmName("imeAction")
fun imeAction(action: Any): ImeAction = action as ImeAction

/**
 * Compares the wrapped values, so two ImeAction values with the same code are equal.
 */
@JvmName("matches")
fun matches(action: ImeAction, other: ImeAction): Boolean = action == other

/**
 * Builds a TextFieldValue with the given text and selection and no composition range.
 */
@JvmName("textFieldValue")
fun textFieldValue(text: String, selection: TextRange): TextFieldValue = TextFieldValue(text, selection)

/**
 * Returns whether focusManager actually moved focus, which is false when there is no target in
 * that direction.
 */
@JvmName("moveFocus")
fun moveFocus(focusManager: FocusManager, direction: FocusDirection): Boolean = focusManager.moveFocus(direction)

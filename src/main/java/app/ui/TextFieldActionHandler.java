/*
 * A one-argument function object that serves as several text field callbacks, chosen by caseIndex,
 * all reading or writing the shared TextFieldState. The layout, touch-mode and value cases update
 * state fields and listeners. The commit case turns an AnnotatedString into a TextFieldValue,
 * through the input session when one exists, and hands it to state.actionHandler. The IME case
 * picks a keyboard action or falls back to a focus move or hiding the keyboard. invoke returns
 * Unit except in the layout-list case, which returns a Boolean, and the commit case, which returns
 * TRUE.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.KeyboardActionRunner;
import androidx.compose.foundation.text.TextLayoutResultProxy;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRangeKt;

import kotlin.collections.CollectionsKt;

/**
 * Single callback type for a text field. caseIndex picks the behaviour: 0 stores the decoration
 * box coordinates, 1 stores the touch mode, 2 adds the text layout result to a list, 3 commits
 * text, 4 handles an IME action, and any other value applies a new field value.
 */
public final class TextFieldActionHandler extends Lambda implements Function1 {
    // Selects which of the text field callbacks this instance implements.
    public final int caseIndex;
    public final TextFieldState state;

    public TextFieldActionHandler(TextFieldState state, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.state = state;
    }

    /**
     * The receiver is not kept; this constructor always builds the commit handler, case 3.
     */
    public TextFieldActionHandler(TextFieldState state, SemanticsPropertyReceiver receiver) {
        super(1);
        this.caseIndex = 3;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        // added records whether case 2 added a result; committed records whether case 3 went
        // through the input session.
        boolean added = false;
        Unit committed = null;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                {
                    // Coordinates that arrive while there is no layout holder are dropped.
                    LayoutCoordinates coordinates = (LayoutCoordinates) o;
                    TextLayoutResultProxy layoutHolder = state.layoutHolder();
                    if (layoutHolder != null) {
                        layoutHolder.setDecorationBoxCoordinates(coordinates);
                    }
                    return unit;
                }
            case 1:
                {
                    Boolean touchMode = (Boolean) o;
                    // Unboxing throws NullPointerException for a null argument before the state is
                    // touched.
                    touchMode.booleanValue();
                    state.isInTouchMode.setValue(touchMode);
                    return unit;
                }
            case 2:
                {
                    // Returns true only when the holder's result was added. With no layout holder
                    // the list is left unchanged and false is returned.
                    List list = (List) o;
                    if (state.layoutHolder() != null) {
                        TextLayoutResultProxy layoutHolder = state.layoutHolder();
                        Intrinsics.checkNotNull(layoutHolder);
                        list.add(layoutHolder.getValue());
                        added = true;
                    }
                    return added;
                }
            case 3:
                {
                    AnnotatedString source = (AnnotatedString) o;
                    TextInputSession session = state.session;
                    TextFieldActionHandler handler = state.actionHandler;
                    if (session != null) {
                        // Finishing the composition first, then committing the whole string with
                        // cursor position 1, places the cursor after the inserted text.
                        List list = CollectionsKt.listOf(new EditCommand[]{new FinishComposingTextCommand(), new CommitTextCommand(source, 1)});
                        // editProcessor.apply runs both commands in order and yields the new field
                        // value, which goes to the IME session and then to the action handler.
                        TextFieldValue value = state.editProcessor.apply(list);
                        session.updateState(null, value);
                        handler.invoke(value);
                        committed = unit;
                    }
                    // Without a session the value is built directly: for text "abc" the selection
                    // is TextRange(3, 3), a cursor at the end.
                    if (committed == null) {
                        String text;
                        int length;
                        handler.invoke(TextFieldBridge.textFieldValue(text = source.getText(), TextRangeKt.TextRange(length = text.length(), length)));
                    }
                    return Boolean.TRUE;
                }
            case 4:
                {
                    // Only action 3 takes a callback from the keyboard actions, onSearch. Actions
                    // 7, 2, 6, 5 and 4 read the keyboard actions but choose none, 1 and 0 choose
                    // none, and any other value throws IllegalStateException.
                    int action = TextFieldBridge.imeAction(o);
                    KeyboardActionRunner runner = state.keyboardActionRunner;
                    // Throws NullPointerException if keyboardActionRunner is null.
                    runner.getClass();
                    Function1 callback;
                    if (TextFieldBridge.matches(action, 7)) {
                        runner.getKeyboardActions();
                        callback = null;
                    } else if (TextFieldBridge.matches(action, 2)) {
                        runner.getKeyboardActions();
                        callback = null;
                    } else if (TextFieldBridge.matches(action, 6)) {
                        runner.getKeyboardActions();
                        callback = null;
                    } else if (TextFieldBridge.matches(action, 5)) {
                        runner.getKeyboardActions();
                        callback = null;
                    } else if (TextFieldBridge.matches(action, 3)) {
                        callback = runner.getKeyboardActions().getOnSearch();
                    } else {
                        if (TextFieldBridge.matches(action, 4)) {
                            runner.getKeyboardActions();
                        } else if (TextFieldBridge.matches(action, 1) ? false : !TextFieldBridge.matches(action, 0)) {
                            throw new IllegalStateException("invalid ImeAction");
                        }
                        callback = null;
                    }
                    Unit handled;
                    if (callback != null) {
                        // The callback runs with the runner as its argument.
                        callback.invoke(runner);
                        handled = unit;
                    } else {
                        handled = null;
                    }
                    // Fallbacks run only when no callback ran, which includes action 3 when
                    // onSearch is null: 6 and 5 move focus with directions 1 and 2, 7 hides the
                    // software keyboard if one is set, and other actions do nothing.
                    if (handled == null) {
                        if (TextFieldBridge.matches(action, 6)) {
                            FocusManager focusManager = runner.focusManager;
                            // A focusManager that was never set makes this throw
                            // UninitializedPropertyAccessException instead of skipping the move.
                            if (focusManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                                throw null;
                            }
                            TextFieldBridge.moveFocus(focusManager, 1);
                        } else if (TextFieldBridge.matches(action, 5)) {
                            FocusManager focusManager = runner.focusManager;
                            if (focusManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                                throw null;
                            }
                            TextFieldBridge.moveFocus(focusManager, 2);
                        } else if (TextFieldBridge.matches(action, 7)) {
                            SoftwareKeyboardController keyboard = state.keyboard;
                            // A missing keyboard controller is skipped without error.
                            if (keyboard != null) {
                                keyboard.hide();
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    TextFieldValue value = (TextFieldValue) o;
                    String text = value.getText();
                    // The handle state resets only when the text itself changed. A selection-only
                    // change keeps it.
                    AnnotatedString lastSource = state.lastSource;
                    // When lastSource is null the comparison is against null, so any new text
                    // counts as changed and the handle state resets.
                    if (!Intrinsics.areEqual(text, lastSource != null ? lastSource.getText() : null)) {
                        state.handleState.setValue(HandleState.None);
                    }
                    // The preview highlight ranges are reset before onValueChange runs, so the
                    // listener sees the reset state.
                    long zero = TextRangeKt.TextRange(0, 0);
                    // Both ranges become TextRange(0, 0), an empty range at offset 0.
                    state.setSelectionPreviewHighlightRange(zero);
                    state.setDeletionPreviewHighlightRange(zero);
                    state.onValueChange.invoke(value);
                    // Invalidating after the listener means a recomposition is requested only once
                    // the new value has been delivered.
                    state.recomposeScope.invalidate();
                    return unit;
                }
        }
    }
}

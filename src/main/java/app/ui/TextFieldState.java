/*
 * Holds the mutable state of one legacy text field. The field's composable code and its
 * TextFieldActionHandler share it by reference. Only isInTouchMode and handleState are snapshot
 * state, so only their writes cause recomposition. The plain fields are read and written directly
 * by the callbacks. The keyboard controller is wrapped once, at construction, into a
 * KeyboardActionRunner.
 */
package app.ui;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.KeyboardActionRunner;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextInputSession;

import kotlin.jvm.functions.Function1;

/**
 * The state of a legacy text field that the TextFieldActionHandler callbacks read and write.
 * actionHandler is the wrapper that every new value goes through; onValueChange is the caller's
 * callback it hands the value on to.
 */
public final class TextFieldState {
    /**
     * Structural equality means that writing the same Boolean again does not invalidate readers.
     */
    public final MutableState<Boolean> isInTouchMode = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<HandleState> handleState = SnapshotStateKt.mutableStateOf(HandleState.None, SnapshotStateKt.structuralEqualityPolicy());
    public final EditProcessor editProcessor = new EditProcessor();
    /**
     * The handler is created during field initialisation, before the constructor body has assigned
     * recomposeScope, keyboard and keyboardActionRunner. Its constructor must not read those
     * fields.
     */
    public final TextFieldActionHandler actionHandler = new TextFieldActionHandler(this, 5);
    public final RecomposeScope recomposeScope;
    public final SoftwareKeyboardController keyboard;
    public final KeyboardActionRunner keyboardActionRunner;
    /**
     * Starts null, as do layoutResult, lastSource and onValueChange, which are all assigned from
     * outside this class.
     */
    public TextInputSession session;
    public TextLayoutResultProxy layoutResult;
    public AnnotatedString lastSource;
    public Function1 onValueChange;
    /**
     * Both preview ranges are TextRange values packed into longs as Java sees them, and they start
     * at 0 until their setters run.
     */
    public long selectionPreviewHighlightRange;
    public long deletionPreviewHighlightRange;

    public TextFieldState(RecomposeScope recomposeScope, SoftwareKeyboardController keyboard) {
        this.recomposeScope = recomposeScope;
        this.keyboard = keyboard;
        this.keyboardActionRunner = new KeyboardActionRunner(keyboard);
    }

    /**
     * May return null before the field's first layout.
     */
    public TextLayoutResultProxy layoutHolder() {
        return layoutResult;
    }

    public void setSelectionPreviewHighlightRange(long range) {
        selectionPreviewHighlightRange = range;
    }

    public void setDeletionPreviewHighlightRange(long range) {
        deletionPreviewHighlightRange = range;
    }
}

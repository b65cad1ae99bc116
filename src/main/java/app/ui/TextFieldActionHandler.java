package app.ui;

import java.util.List;

import L1.ValueCallback;

import M1.Intrinsics;
import M1.Lambda;

import F0.CommitTextCommand;
import F0.EditCommand;
import F0.FinishComposingTextCommand;
import F0.ImeAction;
import F0.TextFieldValue;
import F0.TextInputSession;

import G.TextFieldDrawer;
import G.TextFieldObserver;

import X.FocusManager;

import androidx.compose.ui.focus.FocusManagerImpl;

import c0.TextRanges;

import o0.TextLayoutResult;

import r0.KeyboardController;
import r0.SoftwareKeyboard;

import x0.Observer;

import y1.Unit;

import z0.TextRange;
import z0.TextSource;

import app.arrays.Arrays;

/**
 * Single callback type for a text field. caseIndex picks the behaviour: 0 stores the layout
 * result, 1 stores focus, 2 adds the text to a list, 3 commits text, 4 handles an IME action, and
 * any other value applies a new field value.
 */
public final class TextFieldActionHandler extends Lambda implements ValueCallback {
    // Selects which of the text field callbacks this instance implements.
    public final int caseIndex;
    public final TextFieldState state;

    public TextFieldActionHandler(TextFieldState state, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.state = state;
    }

    /**
     * Always builds the text-commit callback (case 3).
     */
    public TextFieldActionHandler(TextFieldState state, Observer observer) {
        super(1);
        this.caseIndex = 3;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        boolean z = false;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        TextFieldState state = this.state;
        switch (this.caseIndex) {
            case 0:
                {
                    // A layout result that arrives while there is no layout holder is dropped.
                    TextLayoutResult textLayoutResult = (TextLayoutResult) o;
                    LayoutHolder layoutHolder = state.layoutHolder();
                    if (layoutHolder != null) {
                        layoutHolder.result = textLayoutResult;
                    }
                    return unit;
                }
            case 1:
                {
                    Boolean b = (Boolean) o;
                    b.booleanValue();
                    state.hasFocus.setValue(b);
                    return unit;
                }
            case 2:
                {
                    // Returns true only when the holder's text was added. With no layout holder
                    // the list is left unchanged and false is returned.
                    List list = (List) o;
                    if (state.layoutHolder() != null) {
                        LayoutHolder layoutHolder = state.layoutHolder();
                        Intrinsics.checkNotNull(layoutHolder);
                        list.add(layoutHolder.text);
                        z = true;
                    }
                    return z;
                }
            case 3:
                {
                    // Always returns TRUE, whether or not an input session exists.
                    TextSource source = (TextSource) o;
                    TextInputSession session = state.session;
                    TextFieldActionHandler handler = state.actionHandler;
                    if (session != null) {
                        // Composition is finished before the commit, so the commit never lands
                        // inside pending composing text.
                        List list = Arrays.listOf(new EditCommand[]{new FinishComposingTextCommand(), new CommitTextCommand(source, 1)});
                        TextFieldValue value = state.editProcessor.process(list);
                        session.update(null, value);
                        handler.invoke(value);
                        result = unit;
                    }
                    // With no session, the whole value is replaced by the source text and the
                    // cursor goes to its end. For example, "abc" gives range (3, 3).
                    if (result == null) {
                        String text;
                        int length;
                        handler.invoke(new TextFieldValue(text = source.text, TextRanges.of(length = text.length(), length), 4));
                    }
                    return Boolean.TRUE;
                }
            case 4:
                {
                    // Only action 3 takes a callback from the connection. Actions 2 and 4 do
                    // nothing here. Any code other than 0 through 7 throws IllegalStateException.
                    int action = ((ImeAction) o).value;
                    ImeSession session = state.imeSession;
                    // Throws NullPointerException if imeSession is null.
                    session.getClass();
                    ValueCallback callback;
                    if (ImeAction.matches(action, 7)) {
                        session.connection();
                        callback = null;
                    } else if (ImeAction.matches(action, 2)) {
                        session.connection();
                        callback = null;
                    } else if (ImeAction.matches(action, 6)) {
                        session.connection();
                        callback = null;
                    } else if (ImeAction.matches(action, 5)) {
                        session.connection();
                        callback = null;
                    } else if (ImeAction.matches(action, 3)) {
                        callback = session.connection().callback;
                    } else {
                        if (ImeAction.matches(action, 4)) {
                            session.connection();
                        } else if (ImeAction.matches(action, 1) ? false : !ImeAction.matches(action, 0)) {
                            throw new IllegalStateException("invalid ImeAction");
                        }
                        callback = null;
                    }
                    Unit result1;
                    if (callback != null) {
                        callback.invoke(session);
                        result1 = unit;
                    } else {
                        result1 = null;
                    }
                    // The defaults below run only when no callback was invoked.
                    if (result1 == null) {
                        if (ImeAction.matches(action, 6)) {
                            // focusManager must be set before actions 6 or 5 arrive, or an
                            // uninitialized-property exception is thrown.
                            FocusManager focusManager = session.focusManager;
                            if (focusManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                                throw null;
                            }
                            ((FocusManagerImpl) focusManager).moveFocus(1);
                        } else if (ImeAction.matches(action, 5)) {
                            FocusManager focusManager = session.focusManager;
                            if (focusManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                                throw null;
                            }
                            ((FocusManagerImpl) focusManager).moveFocus(2);
                        } else if (ImeAction.matches(action, 7)) {
                            // A missing keyboard controller is skipped silently.
                            KeyboardController keyboard = session.keyboard;
                            if (keyboard != null) {
                                ((SoftwareKeyboard) keyboard).hide();
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    TextFieldValue value = (TextFieldValue) o;
                    String text = value.source.text;
                    // IME visibility resets only when the text itself changed. A selection-only
                    // change keeps it.
                    TextSource lastSource = state.lastSource;
                    if (!Intrinsics.areEqual(text, lastSource != null ? lastSource.text : null)) {
                        KeyboardVisibility none = KeyboardVisibility.None;
                        state.imeVisibility.setValue(none);
                    }
                    // Cursor and selection are reset before onValueChange runs, so the listener
                    // sees the reset state.
                    long zero = TextRange.Zero;
                    state.setCursorPosition(zero);
                    state.setSelection(zero);
                    state.onValueChange.invoke(value);
                    TextFieldDrawer drawer = state.drawer;
                    TextFieldObserver observer = drawer.observer;
                    if (observer != null) {
                        observer.onChange(drawer, null);
                    }
                    return unit;
                }
        }
    }
}

package app.ui;

import E0.InputState;

import L0.LayoutState;
import L0.MeasureState;

import z0.Paragraph;

/**
 * Mutable holder for layout, measure and input state plus cursor position.
 */
public final class EditorSnapshot {
    public LayoutState layoutState;
    public MeasureState measureState;
    public InputState inputState;
    public Paragraph paragraph;
    public Object value;
    public long cursorPosition;
}

package app.ui;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

import androidx.compose.ui.text.TextStyle;

/**
 * Mutable holder for layout, measure and input state plus cursor position.
 */
public final class EditorSnapshot {
    public LayoutDirection layoutState;
    public Density measureState;
    public FontFamily.Resolver inputState;
    public TextStyle paragraph;
    public Object value;
    public long cursorPosition;
}

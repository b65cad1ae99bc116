package app.ui;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

import androidx.compose.ui.text.TextStyle;

/**
 * Mutable holder for the layout direction, density, font family resolver and text style, plus a
 * value and a cursor position.
 */
public final class EditorSnapshot {
    public LayoutDirection layoutDirection;
    public Density density;
    public FontFamily.Resolver fontFamilyResolver;
    public TextStyle style;
    public Object value;
    public long cursorPosition;
}

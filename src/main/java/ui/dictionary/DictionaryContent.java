/*
 * Composable content that forwards five stored values to LinkedText.render each time the composer
 * invokes it, so the same text, terms, click callback, modifier and style are drawn again on
 * restart.
 */
package ui.dictionary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import links.LinkedText;

/**
 * Restart block of LinkedText.render: passes text, terms, term click callback, modifier and style on.
 */
public final class DictionaryContent implements Function2 {
    public final String text;
    public final List terms;
    public final Function1 onTermClick;
    public final Modifier modifier;
    public final TextStyle style;

    /**
     * The changed argument is not stored; invoke passes fixed flags through
     * updateChangedFlags(3073) instead.
     */
    public DictionaryContent(String text, List terms, Function1 onTermClick, Modifier modifier, TextStyle style, int changed) {
        super();
        this.text = text;
        this.terms = terms;
        this.onTermClick = onTermClick;
        this.modifier = modifier;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Every call reads the fields, so all restarts render the values captured at construction.
        LinkedText.render(this.text, this.terms, this.onTermClick, this.modifier, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}

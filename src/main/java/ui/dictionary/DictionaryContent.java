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
 * Restart block of LinkedText.render: passes word, entries, back callback, style and colors on.
 */
public final class DictionaryContent implements Function2 {
    public final String word;
    public final List entries;
    public final Function1 onBack;
    public final Modifier style;
    public final TextStyle colors;

    /**
     * The trailing int is not stored.
     */
    public DictionaryContent(String word, List entries, Function1 onBack, Modifier style, TextStyle colors, int dummy) {
        super();
        this.word = word;
        this.entries = entries;
        this.onBack = onBack;
        this.style = style;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = RecomposeScopeImplKt.updateChangedFlags(3073);
        LinkedText.render(this.word, this.entries, this.onBack, this.style, this.colors, composer, i);
        return Unit.INSTANCE;
    }
}

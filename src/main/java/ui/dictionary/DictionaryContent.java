package ui.dictionary;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that passes word, entries, back callback, style and colors to g.a_2.e.
 */
public final class DictionaryContent implements Function2 {
    public final String word;
    public final List entries;
    public final Function1 onBack;
    public final S.o_2 style;
    public final z0.H_2 colors;

    /**
     * The trailing int is not stored.
     */
    public DictionaryContent(String word, List entries, Function1 onBack, S.o_2 style, z0.H_2 colors, int dummy) {
        super();
        this.word = word;
        this.entries = entries;
        this.onBack = onBack;
        this.style = style;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        int i = G.d_2.U(3073);
        g.a_2.e(this.word, this.entries, this.onBack, this.style, this.colors, composer, i);
        return Unit.INSTANCE;
    }
}

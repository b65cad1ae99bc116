/*
 * One-argument function that takes a numeric index, looks it up in items and returns null. Both
 * kinds run the same lookup, so kind does not change the result. An index outside the list throws
 * from List.get.
 */
package ui.dictionary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IndexGetter extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public IndexGetter(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        switch (kind) {
            case 0 -> {
                this.items.get(((Number) index).intValue());
                return null;
            }
            default -> {
                this.items.get(((Number) index).intValue());
                return null;
            }
        }
    }
}

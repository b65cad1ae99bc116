/*
 * Turns a lazy-list index into that item's key by looking the item up in the held list and
 * applying the selector. An index outside the list throws from List.get.
 */
package ui.dictionary;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy-list item by position: the key selector applied to items[index].
 */
public final class ItemKey implements Function1 {
    public final Function1 keySelector;
    public final List items;

    public ItemKey(Function1 keySelector, List items) {
        this.keySelector = keySelector;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keySelector.invoke(this.items.get(((Number) index).intValue()));
    }
}

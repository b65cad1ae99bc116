/*
 * Wraps the array inside an ArrayHolder as an Iterable whose iterators pair each element with its
 * index.
 */
package app.arrays;

import java.util.Iterator;
import kotlin.collections.IndexingIterator;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import holders.ArrayHolder;

public final class ArrayIterable implements Iterable, KMappedMarker {
    public final ArrayHolder source;

    public ArrayIterable(ArrayHolder source) { this.source = source; }
	@Override public final Iterator iterator() {
        // The cast throws ClassCastException when elements holds a primitive array such as int[].
        Object[] elements = (Object[]) source.elements;
        // an iterator over the array from index 0, wrapped in a second iterator
        Iterator arrayIterator = ArrayIteratorKt.iterator(elements);
        // Yields IndexedValue pairs in array order, e.g. (0, first element), (1, second element).
        return new IndexingIterator(arrayIterator);
    }
}

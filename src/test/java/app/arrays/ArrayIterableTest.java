/*
 * Checks that ArrayIterable yields IndexedValue pairs of index and element, and that it reads the
 * holder's elements field on every iteration, so a replaced array shows on the next pass.
 */
package app.arrays;

import static org.junit.Assert.assertEquals;

import holders.ArrayHolder;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.IndexedValue;
import org.junit.Test;

public class ArrayIterableTest {
    private static List<IndexedValue<?>> collect(Iterable<?> iterable) {
        List<IndexedValue<?>> out = new ArrayList<>();
        // Each element is cast, so anything other than an IndexedValue fails the test with a
        // ClassCastException.
        for (Object o : iterable) out.add((IndexedValue<?>) o);
        return out;
    }

    @Test
    public void iteratesTheHoldersCurrentArrayAfresh() {
        ArrayHolder holder = new ArrayHolder();
        holder.elements = new String[]{"a", "b"};
        ArrayIterable iterable = new ArrayIterable(holder);
        assertEquals(List.of(new IndexedValue<>(0, "a"), new IndexedValue<>(1, "b")), collect(iterable));
        // Replaced after the first pass; the second pass must start again at index 0 and yield
        // only the new element.
        holder.elements = new String[]{"c"};
        assertEquals(List.of(new IndexedValue<>(0, "c")), collect(iterable));
    }
}

/*
 * Exercises BinaryHeap with an Item ordered by value. It covers removal of inner elements that
 * must move to restore order, the bookkeeping of owner and heapIndex on add and removal, and
 * draining from the root in ascending order.
 */
package app.heap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import tasks.HeapElement;

public class BinaryHeapTest {
    /**
     * Compares by value, so the smallest value belongs at index 0.
     */
    static final class Item extends HeapElement {
        final int value;
        Item(int value) { this.value = value; }
        @Override public int compareTo(HeapElement other) { return Integer.compare(value, ((Item) other).value); }
    }

    @Test
    public void keepsOrderThroughAddsAndRemovalsOfInnerElements() {
        BinaryHeap heap = new BinaryHeap();
        List<Item> items = new ArrayList<>();
        // Gives the array [1, 10, 2, 11, 12, 3, 4] (the fifth add doubles it).
        for (int v : new int[]{1, 10, 2, 11, 12, 3, 4}) {
            Item item = new Item(v);
            items.add(item);
            heap.add(item);
            assertSame(heap, item.owner);
        }
        // 11 sits below 10; the last element, 4, takes its slot and has to rise above 10.
        Item eleven = items.get(3);
        assertSame(eleven, heap.removeAt(eleven.heapIndex));
        // A removed element must have index -1 and no owner, so it no longer points into the heap.
        assertEquals(-1, eleven.heapIndex);
        assertNull(eleven.owner);
        // 2 is replaced by a greater last element that has to sink.
        heap.removeAt(items.get(2).heapIndex);
        List<Integer> polled = new ArrayList<>();
        while (heap.items[0] != null) polled.add(((Item) heap.removeAt(0)).value);
        assertEquals(List.of(1, 3, 4, 10, 12), polled);
    }
}

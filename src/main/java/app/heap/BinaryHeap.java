/*
 * Keeps HeapElement items in an array-backed binary min-heap: the smallest item by compareTo sits
 * at slot 0, and each element stores this heap as its owner and its own slot in heapIndex. add
 * appends at the end and calls siftUp. removeAt moves the last element into the vacated slot, then
 * moves it up or down to restore order. Every move goes through swap, which keeps heapIndex equal
 * to the element's array position, so an element can be removed by the index it carries.
 */
package app.heap;

import tasks.HeapElement;
import tasks.HeapOwner;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap implements HeapOwner {
    /**
     * Allocated with four slots on the first add; slots from _size onward are null.
     */
    public HeapElement[] items;

    /**
     * Number of live elements; slots 0 to _size-1 hold the heap.
     */
    private volatile int _size;

    public final void add(HeapElement heapElement) {
        heapElement.setOwner((HeapOwner) this);
        if (items == null) items = new HeapElement[4];
        HeapElement[] array;
        // Doubles capacity when the array is full, e.g. the fifth add on a length-4 array grows it
        // to 8.
        if (_size >= (array = items).length) {
            array = Arrays.copyOf(array, _size * 2);
            Intrinsics.checkNotNullExpressionValue(array, "copyOf(this, newSize)");
            items = array;
        }
        int i = _size;
        _size++;
        array[i] = heapElement;
        // The index is recorded before siftUp, so it is correct even when the new element stays at
        // the end.
        array[i].heapIndex = i;
        siftUp(i);
    }

    /**
     * Expects 0 <= i < size and returns the element that was at slot i, with its owner cleared and
     * heapIndex set to -1.
     */
    public final HeapElement removeAt(int i) {
        HeapElement[] array = items;
        Intrinsics.checkNotNull(array);
        _size--;
        // Move the last element into the freed slot, then restore the heap order
        if (i < _size) {
            // previous / 2 equals the parent index (i-1)/2, e.g. i=5 gives parent 2.
            int previous = i - 1;
            swap(i, _size);
            if (i > 0) {
                HeapElement element = array[i];
                Intrinsics.checkNotNull(element);
                HeapElement parent = array[previous / 2];
                Intrinsics.checkNotNull(parent);
                // A moved-in element smaller than its parent can only need to go up, so the
                // downward pass is skipped.
                if (element.compareTo(parent) < 0) {
                    swap(i, previous / 2);
                    siftUp(previous / 2);
                    HeapElement removed = array[_size];
                    Intrinsics.checkNotNull(removed);
                    removed.setOwner(null);
                    removed.heapIndex = -1;
                    array[_size] = null;
                    return removed;
                }
            }
            // Otherwise sift down, swapping with the smaller child for as long as that child is
            // smaller.
            while (true) {
                int child = (2 * i) + 1;
                if (child >= _size) {
                    break;
                }
                HeapElement[] currentItems = items;
                Intrinsics.checkNotNull(currentItems);
                int right = child + 1;
                if (right < _size) {
                    HeapElement rightElement = currentItems[right];
                    Intrinsics.checkNotNull(rightElement);
                    HeapElement leftElement = currentItems[child];
                    Intrinsics.checkNotNull(leftElement);
                    if (rightElement.compareTo(leftElement) < 0) {
                        child = right;
                    }
                }
                HeapElement current = currentItems[i];
                Intrinsics.checkNotNull(current);
                HeapElement childElement = currentItems[child];
                Intrinsics.checkNotNull(childElement);
                if (current.compareTo(childElement) > 0) {
                    swap(i, child);
                    i = child;
                } else {
                    break;
                }
            }
        }
        // After the swap the removed element sits at the old last slot, which is now index _size.
        HeapElement removed = array[_size];
        Intrinsics.checkNotNull(removed);
        removed.setOwner(null);
        removed.heapIndex = -1;
        array[_size] = null;
        return removed;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapElement[] array = items;
            Intrinsics.checkNotNull(array);
            int parent = (i - 1) / 2;
            HeapElement parentElement = array[parent];
            Intrinsics.checkNotNull(parentElement);
            HeapElement element = array[i];
            Intrinsics.checkNotNull(element);
            // The comparison is strict, so an element equal to its parent stops climbing.
            if (parentElement.compareTo(element) > 0) {
                swap(i, parent);
                i = parent;
            } else {
                return;
            }
        }
    }

    public final void swap(int first, int second) {
        HeapElement[] array = items;
        Intrinsics.checkNotNull(array);
        HeapElement atSecond = array[second];
        Intrinsics.checkNotNull(atSecond);
        HeapElement atFirst = array[first];
        Intrinsics.checkNotNull(atFirst);
        array[first] = atSecond;
        array[second] = atFirst;
        atSecond.heapIndex = first;
        atFirst.heapIndex = second;
    }

    /**
     * Gives atomic access to _size; the name string must match the declared field.
     */
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size");
}

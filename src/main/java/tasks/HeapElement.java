/*
 * A new element starts outside any heap, with heapIndex -1 and owner null. setOwner only assigns
 * the field.
 */
package tasks;

/**
 * An element of app.heap.BinaryHeap: heapIndex is its slot (-1 when out of the heap), owner the heap
 * holding it, and compareTo the heap order.
 */
public abstract class HeapElement implements Comparable<HeapElement> {
    public int heapIndex = -1;
    public HeapOwner owner;

    public void setOwner(HeapOwner owner) {
        this.owner = owner;
    }
}

package tasks;

/**
 * The heap an element currently belongs to (app.heap.BinaryHeap).
 */
public interface HeapOwner {
}

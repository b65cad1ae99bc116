package app.heap;

import tasks.HeapEntry;

import marker.HeapMarker;

/**
 * values and entries always share the given capacity length.
 */
public final class HeapBuffers {
    public final Object[] values;
    public final HeapEntry[] entries;

    public HeapBuffers(int capacity, HeapMarker heapMarker) {
        values = new Object[capacity];
        entries = new HeapEntry[capacity];
    }
}

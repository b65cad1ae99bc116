/*
 * Allocates two parallel arrays of the given capacity, one for plain values and one for
 * ThreadContextElement entries; the context argument is not kept.
 */
package app.heap;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class HeapBuffers {
    public final Object[] values;
    public final ThreadContextElement[] entries;

    public HeapBuffers(int capacity, CoroutineContext context) {
        values = new Object[capacity];
        entries = new ThreadContextElement[capacity];
    }
}

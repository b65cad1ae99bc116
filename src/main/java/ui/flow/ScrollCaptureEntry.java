/*
 * Holds one candidate's node, nesting depth, window bounds and coordinates as final fields that
 * are set once; it has no methods, so choosing among candidates happens in the code that reads
 * them.
 */
package ui.flow;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

/**
 * A scroll-capture candidate: a vertically scrollable node, how many candidates enclose it, its
 * bounds in the window and its coordinates.
 */
public final class ScrollCaptureEntry {
    public final SemanticsNode node;
    /**
     * Zero for a candidate that no other candidate encloses.
     */
    public final int depth;
    public final IntRect bounds;
    public final LayoutCoordinates coordinator;

    public ScrollCaptureEntry(SemanticsNode node, int depth, IntRect bounds, LayoutCoordinates coordinator) {
        this.node = node;
        this.depth = depth;
        this.bounds = bounds;
        this.coordinator = coordinator;
    }
}

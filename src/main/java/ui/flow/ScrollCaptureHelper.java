/*
 * Collects scrollable candidates from the semantics tree, picks one and hands Android a
 * ScrollCaptureTarget for it. startScrollCapture fills a vector through ConsumerAdapter and sorts
 * it with the depth and height projections. It then builds a ScrollCaptureCallback bound to the
 * chosen node, its bounds, a scope over the given context and this helper as session listener.
 * That callback's session start and end flip hasCaptured through the two listener methods.
 */
package ui.flow;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;
import android.view.View;

import androidx.compose.runtime.collection.MutableVector;

import kotlin.comparisons.ComparisonsKt;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.Rect;

import androidx.compose.ui.graphics.RectHelper_androidKt;

import kotlinx.coroutines.CoroutineScopeKt;

import androidx.compose.ui.layout.LayoutCoordinatesKt;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.unit.IntRect;

import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.semantics.SemanticsOwner;

import traversal.Traversals;

import androidx.compose.ui.unit.IntOffsetKt;

import androidx.compose.ui.unit.IntRectKt;

import java.util.function.Consumer;

/**
 * Offers Android a scroll-capture target for the deepest, then tallest, vertically scrollable node;
 * hasCaptured is true while a capture session runs.
 */
public final class ScrollCaptureHelper implements ComposeScrollCaptureCallback.ScrollCaptureSessionListener {

    /**
     * Starts false. As snapshot state, composables that read it recompose when a session starts or
     * ends, and setting an equal value does not count as a change.
     */
    public final MutableState hasCaptured = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final void startScrollCapture(View view, SemanticsOwner semanticsOwner, CoroutineContext context, Consumer<ScrollCaptureTarget> consumer) {
        ScrollCaptureEntry entry;
        // The vector starts with room for 16 entries and size 0, and it grows if more candidates
        // arrive.
        MutableVector entries = new MutableVector(new ScrollCaptureEntry[16], 0);
        // Traversal starts at the unmerged root with depth 0, and each entry the visitor passes in
        // is appended to entries.
        Traversals.visitNodes(semanticsOwner.getUnmergedRootSemanticsNode(), 0, new ConsumerAdapter(entries));
        Function1[] projections = {ProjectionFunction.DEPTH_PROJECTION, ProjectionFunction.HEIGHT_PROJECTION};
        // compareBy sorts ascending by depth and breaks ties by height, so the largest key ends up
        // last. For example, depths 1 and 2 put the depth-2 entry last, and two depth-2 entries of
        // heights 300 and 500 put the 500 one last.
        entries.sortWith(ComparisonsKt.compareBy(projections));
        // The last entry after sorting is the preferred capture candidate.
        if (entries.isEmpty()) {
            entry = null;
        } else {
            int last = entries.getSize() - 1;
            entry = (ScrollCaptureEntry) entries.getContent()[last];
        }
        // With no candidates the consumer is never called, so Android gets no target from this
        // view.
        if (entry == null) {
            return;
        }
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        IntRect bounds;
        ScrollCaptureCallback callback = new ScrollCaptureCallback(entry.node, bounds = entry.bounds, scope, this);
        LayoutCoordinates coordinator = entry.coordinator;
        // This is the node's bounding box in root coordinates, clipped because of the true flag,
        // and it is rounded below into the target's visible rectangle.
        Rect boundingBox = LayoutCoordinatesKt.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, true);
        long offset = IntOffsetKt.IntOffset(bounds.getLeft(), bounds.getTop());
        // IntOffset packs x in the high 32 bits and y in the low 32 bits, so this recovers left
        // and top; left 10 and top 20 give Point(10, 20).
        Point point = new Point((int) (offset >> 32), (int) (offset & 4294967295L));
        ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(view, RectHelper_androidKt.toAndroidRect(IntRectKt.roundToIntRect(boundingBox)), point, callback);
        // The scroll bounds are the entry's own integer bounds, passed without rounding.
        scrollCaptureTarget.setScrollBounds(RectHelper_androidKt.toAndroidRect(bounds));
        // Only the single chosen target is passed to the consumer.
        consumer.accept(scrollCaptureTarget);

    }

    @Override
    public final void onSessionStarted() {
        hasCaptured.setValue(Boolean.TRUE);
    }

    @Override
    public final void onSessionEnded() {
        hasCaptured.setValue(Boolean.FALSE);
    }

}

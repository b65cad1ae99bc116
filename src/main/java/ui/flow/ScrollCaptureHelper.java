package ui.flow;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;
import android.view.View;

import collections.GrowableArray;

import comparison.SelectorComparator;

import context.ExecutionContext;

import functions.ValueCallback;

import geometry.FloatRect;

import graphics.RectConversions;

import jobs.Scopes;

import measure.Layouts;

import node.NodeCoordinator;

import pixels.Bounds;

import platform.ScrollCaptureTargets;

import runtime.MutableValue;
import runtime.StatePolicies;
import runtime.States;

import scope.ContextScope;

import semantics.SemanticsOwner;

import traversal.Traversals;

import unit.IntOffsets;

import util.Extensions;

import java.util.function.Consumer;

public final class ScrollCaptureHelper {

    public final MutableValue hasCaptured = States.mutableOf(Boolean.FALSE, StatePolicies.STRUCTURAL);

    public final void startScrollCapture(View view, SemanticsOwner semanticsOwner, ExecutionContext context, Consumer<ScrollCaptureTarget> consumer) {
        ScrollCaptureEntry entry;
        GrowableArray entries = new GrowableArray(new ScrollCaptureEntry[16]);
        // Walks the semantics tree from its root and collects every candidate entry into entries.
        Traversals.visitNodes(semanticsOwner.getRootNode(), 0, new ConsumerAdapter(entries));
        ValueCallback[] projections = {ProjectionFunction.VALUE_PROJECTION, ProjectionFunction.SIZE_PROJECTION};
        // Sorts by depth, then by bounds height, so that candidate order depends on both.
        entries.sortWith(new SelectorComparator(projections));
        // The last entry after sorting is the preferred capture candidate.
        if (entries.isEmpty()) {
            entry = null;
        } else {
            int last = entries.size - 1;
            entry = (ScrollCaptureEntry) entries.items[last];
        }
        // With no candidate, the consumer is never called and no target is offered.
        if (entry == null) {
            return;
        }
        // The callback's work runs in a scope built from the caller's context.
        ContextScope scope = Scopes.create(context);
        Bounds bounds;
        ScrollCaptureCallback callback = new ScrollCaptureCallback(entry.node, bounds = entry.bounds, scope, this);
        NodeCoordinator coordinator = entry.coordinator;
        FloatRect boundingBox = Layouts.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, true);
        long offset = IntOffsets.pack(bounds.left, bounds.top);
        // The pack puts left in the upper 32 bits and top in the lower 32. For example, left 5 and
        // top 20 give Point(5, 20).
        Point point = new Point((int) (offset >> 32), (int) (offset & 4294967295L));
        ScrollCaptureTarget scrollCaptureTarget = ScrollCaptureTargets.create(view, RectConversions.toAndroidRect(Extensions.roundToBounds(boundingBox)), point, callback);
        // The target rect is the coordinator's box in root coordinates, rounded. The scroll bounds
        // are the entry's own bounds.
        scrollCaptureTarget.setScrollBounds(RectConversions.toAndroidRect(bounds));
        consumer.accept(scrollCaptureTarget);

    }


}

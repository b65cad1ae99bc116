/*
 * visitNodes walks the semantics tree depth first, starting with fromNode's children. An
 * invisible, disabled or zero-area node is skipped together with its whole subtree. Each node that
 * can scroll vertically is passed to onCandidate as a ScrollCaptureEntry holding its window bounds
 * and coordinates, and the walk then continues below it. The depth argument only increases below a
 * candidate, so nested scrollers report greater depths than their parents.
 */
package traversal;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.platform.SemanticsUtils_androidKt;
import androidx.compose.ui.scrollcapture.ScrollCapture_androidKt;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntRectKt;

import kotlin.jvm.functions.Function1;

import ui.flow.ScrollCaptureEntry;

/**
 * The scroll-capture search: hands onCandidate every visible, enabled, on-screen node below
 * fromNode that scrolls vertically, with depth counting the candidates above it.
 */
public final class Traversals {

    public static void visitNodes(SemanticsNode fromNode, int depth, Function1 onCandidate) {
        for (SemanticsNode node : fromNode.getChildren$ui_release(false, false, false)) {
            // An invisible or disabled node is skipped with everything below it.
            if (!SemanticsUtils_androidKt.isVisible(node) || node.getUnmergedConfig$ui_release().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                continue;
            }
            NodeCoordinator coordinator = node.findCoordinatorToGetBounds$ui_release();
            // A visible node without a coordinator throws, which ends the whole search.
            if (coordinator == null) {
                throw new IllegalStateException("Expected semantics node to have a coordinator.");
            }
            LayoutCoordinates coordinates = coordinator.getCoordinates();
            // The bounds are window coordinates rounded to whole pixels.
            IntRect bounds = IntRectKt.roundToIntRect(LayoutCoordinatesKt.boundsInWindow(coordinates));
            // A zero-area node drops its subtree, just as an invisible node does.
            if (bounds.isEmpty()) {
                continue;
            }
            if (canScrollVertically(node)) {
                onCandidate.invoke(new ScrollCaptureEntry(node, depth, bounds, coordinates));
                // For example, a list inside a scrolling page gets depth 1, while a sibling list
                // next to the page stays at 0.
                visitNodes(node, depth + 1, onCandidate);
            } else {
                // A node that cannot scroll passes the same depth on to its children.
                visitNodes(node, depth, onCandidate);
            }
        }
    }

    /**
     * All three conditions must hold: a scroll-by action, a vertical range, and a maximum above 0.
     * A scroller whose content fits, and so has a maximum of 0, is not a candidate.
     */
    private static boolean canScrollVertically(SemanticsNode node) {
        ScrollAxisRange range = SemanticsConfigurationKt.getOrNull(node.getUnmergedConfig$ui_release(), SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
        return ScrollCapture_androidKt.getScrollCaptureScrollByAction(node) != null && range != null
                && ((Number) range.getMaxValue().invoke()).floatValue() > 0f;
    }
}

/*
 * Holds one-argument functions selected by kind. Kind 0 reads a number and returns Unit, kind 1
 * returns an entry's depth, and any other kind returns its pixel height. The depth and height
 * instances are the sort keys used to choose a scroll-capture candidate.
 */
package ui.flow;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.IntRect;

public final class ProjectionFunction extends Lambda implements Function1 {
    /**
     * Kind 0 only unboxes its argument as a long and then ignores it.
     */
    public static final ProjectionFunction IGNORE_FRAME_TIME = new ProjectionFunction(1, 0);
    public static final ProjectionFunction DEPTH_PROJECTION = new ProjectionFunction(1, 1);
    public static final ProjectionFunction HEIGHT_PROJECTION = new ProjectionFunction(1, 2);

    public final int kind;

    public ProjectionFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0 -> {
                ((Number) obj).longValue();
                return Unit.INSTANCE;
            }
            case 1 -> {
                return ((ScrollCaptureEntry) obj).depth;
            }
            default -> {
                IntRect bounds = ((ScrollCaptureEntry) obj).bounds;
                // Height is bottom minus top; for example, top 100 and bottom 400 give 300.
                return bounds.getBottom() - bounds.getTop();
            }
        }
    }
}

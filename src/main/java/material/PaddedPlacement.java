/*
 * Serves as the placement block of a layout. invoke runs when the parent places its children and
 * puts the single placeable at a negative offset with z-index 0.
 */
package material;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places a child measured with handwriting padding on every side back by that padding, at
 * (-horizontalPadding, -verticalPadding), so the padding reaches outside the reported size.
 */
public final class PaddedPlacement implements Function1<Placeable.PlacementScope, Unit> {
    public final Placeable placeable;
    public final int horizontalPadding;
    public final int verticalPadding;

    public PaddedPlacement(Placeable placeable, int horizontalPadding, int verticalPadding) {
        this.placeable = placeable;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        // Offsets are in pixels. For example, with horizontal padding 8 and vertical padding 4,
        // the child's top-left corner goes to (-8, -4).
        scope.place(placeable, -horizontalPadding, -verticalPadding, 0f);
        return Unit.INSTANCE;
    }
}

/*
 * Modifier node that enlarges a text field's area for stylus handwriting. It measures its child
 * with extra room horizontally and vertically, reports the smaller size, records whether it is
 * focused, and forwards pointer input to a suspending pointer-input node. The pointer block is
 * built with this node, so it can reach the focus flag and the slop callback stored here.
 */
package ui.layout;

import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function0;

import java.util.Collections;

import material.PaddedPlacement;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import node.DelegatingNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.PointerInputModifierNode;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode;

import androidx.compose.foundation.text.handwriting.StylusHandwritingKt;

import support.UiSupport;

public final class HandwritingPaddingNode extends DelegatingNode implements LayoutModifierNode, PointerInputModifierNode, FocusEventModifierNode {
    public final SuspendingPointerInputModifierNode delegate;
    /**
     * This field is not final, so it can be reassigned after construction.
     */
    public Function0<Boolean> onHandwritingSlopExceeded;
    /**
     * Updated on each focus event, and false until the first one arrives.
     */
    public boolean focused;

    public HandwritingPaddingNode(Function0<Boolean> onHandwritingSlopExceeded) {
        this.onHandwritingSlopExceeded = onHandwritingSlopExceeded;
        HandwritingPointerBlock pointerBlock = new HandwritingPointerBlock(this);
        SuspendingPointerInputModifierNode delegate = SuspendingPointerInputFilterKt.SuspendingPointerInputModifierNode(pointerBlock);
        // The pointer node is registered as a delegate before it is stored. onPointerEvent and
        // onCancelPointerInput forward to it through this field.
        delegate(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void onFocusEvent(FocusState focusState) {
        focused = focusState.isFocused();
    }

    @Override
    public final void onCancelPointerInput() {
        // Cancellation goes straight to the delegate, so a gesture in progress there is cancelled
        // too.
        delegate.onCancelPointerInput();
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, Object bounds) {
        UiSupport.onPointerEvent(delegate, pointerEvent, pass, bounds);
    }

    // Measures the child with room for the handwriting padding and reports the size without it.
    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, Object constraints) {
        // Each offset is multiplied by density and rounded to whole pixels; with density 2, an
        // offset of 10 gives 20 px.
        int verticalPadding = Math.round(StylusHandwritingKt.getHandwritingBoundsVerticalOffset() * measureScope.getDensity());
        int horizontalPadding = Math.round(StylusHandwritingKt.getHandwritingBoundsHorizontalOffset() * measureScope.getDensity());
        // The child's constraints are adjusted by twice each padding, one padding per side.
        Placeable placeable = UiSupport.measure(measurable, UiSupport.offsetConstraints(horizontalPadding * 2, verticalPadding * 2, constraints));
        // The reported size takes the padding off again; a 300 by 140 child with horizontal
        // padding 10 and vertical padding 20 reports 280 by 100.
        int height = placeable.getHeight() - verticalPadding * 2;
        int width = placeable.getWidth() - horizontalPadding * 2;
        // PaddedPlacement receives the placeable and both paddings for placing the child.
        PaddedPlacement placement = new PaddedPlacement(placeable, horizontalPadding, verticalPadding);
        // No alignment lines are reported.
        return measureScope.layout(width, height, Collections.EMPTY_MAP, placement);
    }
}

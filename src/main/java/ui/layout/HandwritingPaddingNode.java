package ui.layout;

import focus.FocusEventModifierNode;
import focus.FocusState;

import functions.ActionCallback;

import maps.EmptyMapping;

import material.PaddedPlacement;

import measure.Measurable;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.Placeable;

import node.DelegatingNode;
import node.LayoutModifierNode;
import node.PointerInputModifierNode;

import pointer.PointerEvent;
import pointer.PointerEventPass;
import pointer.PointerInputNode;
import pointer.PointerInputs;

import support.UiSupport;

/**
 * Wraps the child with handwriting padding on every side and reports only the unpadded size.
 * Pointer events go to a delegated pointer-input node.
 */
public final class HandwritingPaddingNode extends DelegatingNode implements LayoutModifierNode, PointerInputModifierNode, FocusEventModifierNode {
    public final PointerInputNode delegate;
    public ActionCallback onDismiss;
    public boolean focused;

    public HandwritingPaddingNode(ActionCallback onDismiss) {
        this.onDismiss = onDismiss;
        HandwritingPointerBlock pointerBlock = new HandwritingPointerBlock(this, null);
        PointerEvent emptyEvent = PointerInputs.EMPTY_EVENT;
        PointerInputNode delegate = new PointerInputNode(null, null, pointerBlock);
        // Pointer callbacks below forward to this delegate, so it has to be registered as a
        // delegate here.
        addDelegate(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void onFocusEvent(FocusState focusState) {
        focused = focusState.isFocused();
    }

    @Override
    public final void onCancelPointerInput() {
        delegate.onCancelPointerInput();
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds) {
        delegate.onPointerEvent(pointerEvent, pass, bounds);
    }

    // Measures the child with room for the handwriting padding and reports the size without it.
    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int verticalPadding = measureScope.roundToPx(androidx.compose.foundation.text.handwriting.a_2.a);
        int horizontalPadding = measureScope.roundToPx(androidx.compose.foundation.text.handwriting.a_2.b);
        // The constraints are offset by twice each padding, one for each side. For example, 4px
        // horizontal padding adds 8px.
        Placeable placeable = measurable.measure(UiSupport.offsetConstraints(horizontalPadding * 2, verticalPadding * 2, constraints));
        // The padding is taken back off so the reported size excludes it. For example, a
        // 108px-wide child with 4px padding reports 100px.
        int height = placeable.height - verticalPadding * 2;
        int width = placeable.width - horizontalPadding * 2;
        PaddedPlacement placement = new PaddedPlacement(placeable, horizontalPadding, verticalPadding, 2);
        return measureScope.layout(width, height, EmptyMapping.INSTANCE, placement);
    }
}

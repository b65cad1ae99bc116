package ui.flow;

import context.ContextElement;
import context.ContextKey;
import context.ExecutionContext;

import elements.MotionScale;

import functions.ComposeContent;

import util.Extensions;

/**
 * Singleton context element whose scaleFactor is always 0. Context operations go to shared
 * helpers.
 */
public final class ZeroSpacing implements MotionScale {
    public static final ZeroSpacing INSTANCE = new ZeroSpacing();

    @Override
    public final Object fold(Object initial, ComposeContent operation) {
        // The operation is applied once, with this element as the only element.
        return operation.invoke(initial, this);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return Extensions.minusKey(this, key);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return Extensions.getElement(this, key);
    }

    @Override
    public final float scaleFactor() {
        return 0.0f;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return Extensions.plusContext(this, context);
    }
}

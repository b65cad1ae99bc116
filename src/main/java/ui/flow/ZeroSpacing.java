/*
 * Coroutine context element that reports a motion duration scale of 0. Compose animations running
 * in that context treat this as finishing without intermediate frames. Key lookup, key removal and
 * context combination are delegated to the MotionDurationScale defaults.
 */
package ui.flow;

import kotlin.coroutines.CoroutineContext;

import androidx.compose.ui.MotionDurationScale;

import kotlin.jvm.functions.Function2;

/**
 * Singleton context element whose scale factor is always 0. Context operations go to shared
 * helpers.
 */
public final class ZeroSpacing implements MotionDurationScale {
    public static final ZeroSpacing INSTANCE = new ZeroSpacing();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folding applies the operation once, with this element as the only element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.get(this, key);
    }

    @Override
    public final float getScaleFactor() {
        // Any animation duration multiplied by this factor becomes 0.
        return 0.0f;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return MotionDurationScale.DefaultImpls.plus(this, context);
    }
}

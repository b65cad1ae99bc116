/*
 * Function that appends each ScrollCaptureEntry it receives to a MutableVector owned by the
 * caller. It serves as the visitor callback when collecting scroll-capture candidates. Equality
 * and hashing depend only on the target vector, so adapters over equal vectors compare equal and
 * hash alike.
 */
package ui.flow;

import androidx.compose.runtime.collection.MutableVector;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

import java.io.Serializable;

public final class ConsumerAdapter implements Function1, FunctionBase, Serializable {
    public final MutableVector entries;

    public ConsumerAdapter(MutableVector entries) {
        this.entries = entries;
    }

    @Override
    public final int getArity() {
        return 1;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a ScrollCaptureEntry throws ClassCastException before anything
        // is added.
        ScrollCaptureEntry scrollCaptureEntry = (ScrollCaptureEntry) obj;
        // The vector grows past its initial capacity as entries arrive.
        this.entries.add(scrollCaptureEntry);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumerAdapter)) {
            return false;
        }
        ConsumerAdapter other = (ConsumerAdapter) obj;
        other.getClass();
        // Two adapters are equal exactly when their vectors are equal.
        return entries.equals(other.entries) && MutableVector.class.equals(MutableVector.class);
    }

    // Combines the receiver with fixed hashes describing the referenced function.
    @Override
    public final int hashCode() {
        // Only the vector's hash varies, so equal vectors give equal hashes, which keeps hashCode
        // consistent with equals.
        int receiverHash = entries.hashCode() * 31;
        return (((((MutableVector.class.hashCode() + receiverHash) * 31 + 96417) * 31 + 1636195860) * 31 + 1237) * 31 + 1) * 31 + 4;
    }

    @Override
    public final String toString() {
        // Produces the Kotlin lambda-style text for this function.
        return Reflection.renderLambdaToString(this);
    }
}

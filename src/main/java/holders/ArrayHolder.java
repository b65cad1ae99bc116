/*
 * A mutable one-field box. The field is typed Object so that any array type fits.
 */
package holders;

/**
 * Holds the array that an app.arrays.ArrayIterable iterates; elements may be replaced at any time.
 */
public final class ArrayHolder {
    public Object elements;
}

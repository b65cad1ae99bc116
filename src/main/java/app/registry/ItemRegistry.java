package app.registry;

import androidx.collection.MutableScatterMap;

/**
 * Each registry owns one MutableScatterMap, created when the registry is constructed.
 */
public final class ItemRegistry {
    public final MutableScatterMap items = new MutableScatterMap();
}

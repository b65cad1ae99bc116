package app.registry;

import i.ItemMap;

/**
 * Each registry owns one ItemMap, created when the registry is constructed.
 */
public final class ItemRegistry {
    public final ItemMap items = new ItemMap();
}

package app.bindings;

import java.util.HashMap;

/**
 * The data-binding layout tags of the modules whose mappers share it (feed, goods): none of their
 * layouts is a data-binding layout, so it stays empty.
 */
public abstract class LayoutCache {
    public static final HashMap cache = new HashMap(0);
}

/*
 * Shared static empty instances: a blank CacheEntry and a ValueHolder built with argument 0.
 */
package app.data;

import holders.ValueHolder;

public final class Defaults {
    public static final CacheEntry emptyEntry = new CacheEntry(0);
    public static final ValueHolder defaultHolder = new ValueHolder(0);
}

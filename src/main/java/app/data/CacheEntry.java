/*
 * Pairs a stored value with a long timestamp, built from an immutable list and its time, from a
 * CachedValue, or as an empty entry.
 */
package app.data;

import com.google.common.collect.ImmutableList;

import app.bridge.AbstractJsonProvider;
import values.CachedValue;

public final class CacheEntry {
    public Object value;

    public long timestamp;

    public CacheEntry(long timestamp, ImmutableList list) {
        this.timestamp = timestamp;
        this.value = list;
    }

    // Empty entry; the int argument is ignored.
    public CacheEntry(int i) {
        this.value = "";
        this.timestamp = Long.MIN_VALUE;
    }

    /**
     * The timestamp keeps Java's field default of 0 in this constructor.
     */
    public CacheEntry(CachedValue source) {
        AbstractJsonProvider.checkNotNull(source);
        this.value = source;
    }
}

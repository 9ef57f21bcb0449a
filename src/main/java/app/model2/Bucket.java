/*
 * Value holder pairing a list of items with a count. Equality, hashing and printing use only the
 * items.
 */
package app.model2;

import java.util.ArrayList;

public final class Bucket {
    public final ArrayList items;
    public final int count;

    public Bucket(ArrayList l, int c) {
        // Copies the given list so that later changes to the caller's list do not reach this
        // bucket.
        items = new ArrayList(l);
        count = c;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Bucket)) {
            return false;
        }
        Bucket b = (Bucket) o;
        // count is ignored here, so buckets with equal items and counts of 1 and 5 are equal.
        return items.equals(b.items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + items + " }";
    }

}

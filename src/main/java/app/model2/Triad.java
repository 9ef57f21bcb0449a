/*
 * Value holder for two Pair endpoints and an RssRow, compared field by field with null-safe
 * checks.
 */
package app.model2;

import rss.Pair;
import app.barcode.rss.RssRow;

import java.util.Objects;

public final class Triad {

    public final Pair start;
    public final Pair end;
    public final RssRow meta;

    public Triad(Pair f, Pair s, RssRow m) {
        start = f;
        end = s;
        meta = m;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Triad)) {
            return false;
        }
        Triad t = (Triad) o;
        return Objects.equals(start, t.start) && Objects.equals(end, t.end) && Objects.equals(meta, t.meta);
    }

    @Override
    public final String toString() {
        // A null meta prints as null; otherwise the meta's value field is printed.
        return "[ " + start + " , " + end + " : " + (meta == null ? "null" : meta.value) + " ]";
    }

    @Override
    public final int hashCode() {
        // XOR ignores order, so swapping start and end gives the same hash. equals still treats
        // the two as different unless start equals end.
        return Objects.hashCode(start) ^ Objects.hashCode(end) ^ Objects.hashCode(meta);
    }

}

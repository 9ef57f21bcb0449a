/*
 * Immutable pair of ints with value equality, used as the base for RSS candidates.
 */
package app.barcode.rss;

public class Pair2
{
    public final int first;
    public final int second;

    public Pair2(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * A subclass instance with the same two ints also counts as equal, since only instanceof and
     * the ints are checked.
     */
    public final boolean equals(Object o)
    {
        if (!(o instanceof Pair2)) {
            return false;
        }
        else {
            Pair2 that = (Pair2) o;
            return this.first == that.first && this.second == that.second;
        }
    }

    public final int hashCode() {
        // XOR makes swapped pairs collide: (3,5) and (5,3) both hash to 6.
        return this.first ^ this.second;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.first).append('(').append(this.second).append(')');
        return sb.toString();
    }
}

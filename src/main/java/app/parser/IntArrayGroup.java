/*
 * Holds a count and three int arrays of keys, values and indices exactly as passed in, and checks
 * neither the array lengths nor the count.
 */
package app.parser;

public final class IntArrayGroup {
    public final int[] indices;
    public final int[] keys;
    public final int[] values;
    public final int count;

    public IntArrayGroup(int count, int[] keys, int[] values, int[] indices) {
        this.count = count;
        this.keys = keys;
        this.values = values;
        this.indices = indices;
    }
}

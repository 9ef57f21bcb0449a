/*
 * One decoded row value with its counts and the left and right end points on scan line y.
 */
package app.barcode.rss;

import com.google.zxing.ResultPoint;

public final class RssRow
{
    public final int value;
    public final int[] counts;
    public final ResultPoint[] points;

    /**
     * counts is stored as given, so later changes by the caller show through.
     */
    public RssRow(int value, int left, int right, int y, int[] counts) {
        this.value = value;
        this.counts = counts;
        this.points = new ResultPoint[]{new ResultPoint(left, (float) y), new ResultPoint(right, (float) y)};
    }

    /**
     * Rows are equal and hash alike by value alone, whatever their counts or position.
     */
    public final boolean equals(Object o)
    {
        if (!(o instanceof RssRow)) {
            return false;
        }
        else {
            RssRow that = (RssRow) o;
            return this.value == that.value;
        }
    }

    public final int hashCode() {
        return this.value;
    }
}

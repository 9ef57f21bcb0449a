/*
 * Pairs a value and checksum with their RssRow and a mutable count; equality from Pair2 ignores
 * both.
 */
package app.barcode.rss;

public final class RssCandidate extends Pair2
{
    public int count;
    public final RssRow row;

    public RssCandidate(int value, int checksum, RssRow row) {
        super(value, checksum);
        this.row = row;
    }
}

/*
 * Shared scratch count arrays and static helpers for RSS pattern reading built on OneDReader. The
 * increment and decrement helpers nudge the count whose rounding error is largest or smallest.
 * findBestMatch picks the first pattern within variance limits, and isRatioValid checks the
 * proportions of four counts.
 */
package app.barcode.rss;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class RssPatternReader extends OneDReader
{
    public final int[] oddCounts = new int[4];
    public final int[] evenCounts = new int[8];
    public final float[] oddRoundingErrors = new float[4];
    public final float[] evenRoundingErrors = new float[4];
    /**
     * Sized to half of evenCounts, so 4 entries each.
     */
    public final int[] oddCountsLast = new int[evenCounts.length / 2];
    public final int[] evenCountsLast = new int[evenCounts.length / 2];

    public static void incrementMaxIndex(float[] errors, int[] counts) {
        int maxIndex = 0;
        float maxError = errors[0];

        // Only counts.length entries are scanned, so errors must be at least that long; ties keep
        // the lower index because the comparison is strict.
        for (int i = 1; i < counts.length; i++) {
            final float error = errors[i];
            if (error > maxError) {
                maxIndex = i;
                maxError = error;
            }
        }
        counts[maxIndex]++;
    }

    public static void decrementMinIndex(float[] errors, int[] counts) {
        int minIndex = 0;
        float minError = errors[0];

        for (int i = 1; i < counts.length; i++) {
            final float error = errors[i];
            if (error < minError) {
                minIndex = i;
                minError = error;
            }
        }
        counts[minIndex]--;
    }

    public static int findBestMatch(int[] counts, int[][] patterns) throws NotFoundException
    {
        for (int i = 0; i < patterns.length; i++) {
            int[] pattern = patterns[i];
            // The first pattern with total variance under 0.2, each element allowed up to 0.45,
            // wins, so pattern order decides between close matches.
            if (patternMatchVariance(counts, pattern, 0.45f) < 0.2f) {
                return i;
            }
        }
        // No pattern was close enough, so callers get the shared not-found instance.
        throw NotFoundException.getNotFoundInstance();
    }

    public static boolean isRatioValid(int[] counts) {
        int width = counts[0] + counts[1];
        // Share of the first two counts in the total; e.g. counts {5,3,1,1} give 8/10 = 0.8,
        // inside the accepted band of about 0.79 to 0.89.
        float ratio = (float) width / (width + counts[2] + counts[3]);

        boolean valid = ratio >= 0.7916667f && ratio <= 0.89285713f;

        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;

        for (int count : counts) {
            if (count > max) {
                max = count;
            }
            if (count < min) {
                min = count;
            }
        }
        // Also rejects sets where the widest count is ten or more times the narrowest; a zero
        // count always fails here.
        return valid && max < 10 * min;
    }
}

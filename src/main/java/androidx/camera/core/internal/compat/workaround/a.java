/*
 * Comparator whose ordering is chosen by mode, with sorter cast to the type that mode needs. Mode
 * 0 defers to SurfaceSorter.a for OutputConfig pairs, mode 1 orders by a WeightedRanker score, and
 * any other mode unwraps two entries with a() and compares the results with a stored comparator.
 */
package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;

import com.google.common.collect.z3_2;

import ranking.RankPatterns;
import ranking.WeightedRanker;

import java.util.Comparator;
import java.util.regex.Pattern;

public final class a implements Comparator {
    /**
     * Must be a SurfaceSorter, WeightedRanker or Comparator to match mode, or compare throws
     * ClassCastException.
     */
    public final Object sorter;
    public final int mode;

    public a(Object sorter, int mode) {
        this.mode = mode;
        this.sorter = sorter;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Object target = this.sorter;
        switch (this.mode) {
            case 0:
                return SurfaceSorter.a((SurfaceSorter) target, (SessionConfig.OutputConfig) first,
                        (SessionConfig.OutputConfig) second);
            case 1:
                WeightedRanker ranker = (WeightedRanker) target;
                Pattern pattern = RankPatterns.PATTERN;
                // Descending by rank: if rank(first) is 5 and rank(second) is 2, the result is -3,
                // so first sorts ahead.
                return ranker.rank(second) - ranker.rank(first);
            default:
                Comparator comparator = (Comparator) target;
                z3_2 firstEntry = (z3_2) first;
                z3_2 secondEntry = (z3_2) second;
                // Only the a() values are compared, so entries whose a() values compare as equal
                // are ordered as equal.
                return comparator.compare(firstEntry.a(), secondEntry.a());
        }
    }
}

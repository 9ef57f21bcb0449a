/*
 * Pairs a fixed depth and limit with five int-keyed SparseArray maps that start empty. The
 * jsonReader and delegate fields start null and stay null until a caller assigns them after
 * construction.
 */
package app.parser;

import android.util.SparseArray;

import app.model.ParserDelegate;

public final class ParserCache {
    public final int depth;
    public final int limit;
    public final SparseArray byId;
    public final SparseArray byName;
    public final SparseArray byKey;
    public final SparseArray byTag;
    public final SparseArray byIndex;
    public com.airbnb.lottie.parser.moshi.d_2 jsonReader;
    public ParserDelegate delegate;

    public ParserCache(int depth, int limit) {
        this.depth = depth;
        this.limit = limit;
        this.byId = new SparseArray();
        this.byName = new SparseArray();
        this.byKey = new SparseArray();
        this.byTag = new SparseArray();
        this.byIndex = new SparseArray();
    }
}

/*
 * Holds loaded data together with append and fromCache flags in final fields. The one-argument
 * constructor defaults to appending, not from cache.
 */
package com.renvovia.android.libray.paging;

public final class PagingParams extends PagingBase {
    public final Object data;
    public final boolean append;
    public final boolean fromCache;

    public PagingParams(Object data, boolean append, boolean fromCache) {
        this.data = data;
        this.append = append;
        this.fromCache = fromCache;
    }

    public PagingParams(Object data) {
        this(data, true, false);
    }
}

/*
 * Loads home recommendation pages on the IO dispatcher. load wraps this instance and the query in
 * a coroutine block and runs it through withContext with the caller's continuation.
 */
package com.renvovia.android.domain.goods;

import com.renvovia.android.libray.paging.CompositePagingQuery;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

public final class HomeRecommendGoodsPagingImpl {
    /**
     * Resolved on the first getValue call, not when the pager is built.
     */
    public final Lazy goodsDomain = LazyKt.lazy(HomeRecommendGoodsPagingImpl$goodsDomain$2.INSTANCE);

    public final Object load(CompositePagingQuery compositePagingQuery, Continuation continuation) {
        CoroutineDispatcher coroutineContextHolder = Dispatchers.getIO();
        HomeRecommendGoodsPagingImpl$load$2 homeRecommendGoodsPagingImpl$load$2 = new HomeRecommendGoodsPagingImpl$load$2(this, compositePagingQuery, null);
        return BuildersKt.withContext(coroutineContextHolder, homeRecommendGoodsPagingImpl$load$2, continuation);
    }
}

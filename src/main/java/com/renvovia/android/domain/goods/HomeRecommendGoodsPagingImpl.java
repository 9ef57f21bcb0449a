package com.renvovia.android.domain.goods;

import com.renvovia.android.libray.paging.CompositePagingQuery;

import dispatch.CoroutineContextHolder;

import io.grpc.a0_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.w0_2;

public final class HomeRecommendGoodsPagingImpl {
    /**
     * Per instance and resolved only on first use, so building this class does no model work.
     */
    public final Lazy goodsDomain = LazyKt.lazy(HomeRecommendGoodsPagingImpl$goodsDomain$2.INSTANCE);

    public final Object load(CompositePagingQuery compositePagingQuery, Continuation continuation) {
        CoroutineContextHolder coroutineContextHolder = w0_2.c;
        HomeRecommendGoodsPagingImpl$load$2 homeRecommendGoodsPagingImpl$load$2 = new HomeRecommendGoodsPagingImpl$load$2(this, compositePagingQuery, null);
        return a0_2.L(homeRecommendGoodsPagingImpl$load$2, coroutineContextHolder, continuation);
    }
}

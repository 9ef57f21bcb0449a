package com.renvovia.android.domain.goods.impl;

import com.renvovia.android.domain.goods.GoodsDomain;

import io.grpc.a0_2;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

/**
 * The instance field is shared, but the constructor is public. The lazy models are static, so
 * every instance uses the same models.
 */
public final class GoodsDomainImpl implements GoodsDomain {
    public static final GoodsDomainImpl instance = new GoodsDomainImpl();
    /**
     * Each model is created on first use of its Lazy, not at class load.
     */
    public static final Lazy goodsModel = LazyKt.lazy(GoodsDomainImpl$goodsModel$2.INSTANCE);
    public static final Lazy goodsListModel = LazyKt.lazy(GoodsDomainImpl$goodsListModel$2.INSTANCE);
    public static final Lazy recommendGoodsModel = LazyKt.lazy(GoodsDomainImpl$recommendGoodsModel$2.INSTANCE);
    public static final Lazy categoryModel = LazyKt.lazy(GoodsDomainImpl$categoryModel$2.INSTANCE);

    public GoodsDomainImpl() {
    }

    /**
     * Static, unlike the other calls, so it needs no instance.
     */
    public static Object closeDetailPromoteBanner(Continuation continuation) {
        CoroutineDispatcher coroutineContextHolder = Dispatchers.getIO();
        GoodsDomainImpl$closeDetailPromoteBanner$2 goodsDomainImpl$closeDetailPromoteBanner$2 = new GoodsDomainImpl$closeDetailPromoteBanner$2(null);
        return BuildersKt.withContext(coroutineContextHolder, goodsDomainImpl$closeDetailPromoteBanner$2, continuation);
    }

    /**
     * Same parameter list as getCategoryDetailGoodsList. The two Strings and two Lists are
     * positional, so swapping them compiles but sends wrong values.
     */
    public final Object getActivityGoodsList(String str, int i10, String str2, Map map, List list, List list2, Continuation continuation) {
        CoroutineDispatcher coroutineContextHolder = Dispatchers.getIO();
        GoodsDomainImpl$getActivityGoodsList$2 goodsDomainImpl$getActivityGoodsList$2 = new GoodsDomainImpl$getActivityGoodsList$2(str, i10, str2, map, list, list2, null);
        return BuildersKt.withContext(coroutineContextHolder, goodsDomainImpl$getActivityGoodsList$2, continuation);
    }

    public final Object getCategoryDetailGoodsList(String str, int i10, String str2, Map map, List list, List list2, Continuation continuation) {
        CoroutineDispatcher coroutineContextHolder = Dispatchers.getIO();
        GoodsDomainImpl$getCategoryDetailGoodsList$2 goodsDomainImpl$getCategoryDetailGoodsList$2 = new GoodsDomainImpl$getCategoryDetailGoodsList$2(str, i10, str2, map, list, list2, null);
        return BuildersKt.withContext(coroutineContextHolder, goodsDomainImpl$getCategoryDetailGoodsList$2, continuation);
    }

    /**
     * All calls pass their arguments unchanged, with a null completion, to a0_2.L on w0_2.c. The
     * result may be the suspension marker rather than a value.
     */
    public final Object getNewSkuInfo(String str, Continuation continuation) {
        CoroutineDispatcher coroutineContextHolder = Dispatchers.getIO();
        GoodsDomainImpl$getNewSkuInfo$2 goodsDomainImpl$getNewSkuInfo$2 = new GoodsDomainImpl$getNewSkuInfo$2(str, null);
        return BuildersKt.withContext(coroutineContextHolder, goodsDomainImpl$getNewSkuInfo$2, continuation);
    }

    public final Object getRecommendGoodsData(int i10, String str, Continuation continuation) {
        CoroutineDispatcher coroutineContextHolder = Dispatchers.getIO();
        GoodsDomainImpl$getRecommendGoodsData$2 goodsDomainImpl$getRecommendGoodsData$2 = new GoodsDomainImpl$getRecommendGoodsData$2(i10, str, null);
        return BuildersKt.withContext(coroutineContextHolder, goodsDomainImpl$getRecommendGoodsData$2, continuation);
    }

    /**
     * SearchPagingImpl calls this with page, page size, goods ids, next page sign, then two scroll
     * ids, then visited ids. The three Strings must stay in this order.
     */
    public final Object getTextSearchRecommendGoods(int i10, int i11, List list, String str, String str2, String str3, List list2, Continuation continuation) {
        CoroutineDispatcher coroutineContextHolder = Dispatchers.getIO();
        GoodsDomainImpl$getTextSearchRecommendGoods$2 goodsDomainImpl$getTextSearchRecommendGoods$2 = new GoodsDomainImpl$getTextSearchRecommendGoods$2(i10, i11, list, str, str2, str3, list2, null);
        return BuildersKt.withContext(coroutineContextHolder, goodsDomainImpl$getTextSearchRecommendGoods$2, continuation);
    }
}

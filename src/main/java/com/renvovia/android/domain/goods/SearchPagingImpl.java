/*
 * Text-search pager driven by AbstractCommonPaging.load. loadPage forwards page number, page size
 * and five cursor fields to GoodsDomainImpl.getTextSearchRecommendGoods.
 */
package com.renvovia.android.domain.goods;

import com.renvovia.android.domain.goods.impl.GoodsDomainImpl;
import com.renvovia.android.libray.paging.PageCounter;
import com.renvovia.android.libray.paging.StatePagingQuery;

import goods.state.RecommendStateCursor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

public final class SearchPagingImpl extends AbstractCommonPaging {
    public final Lazy goodsDomain = LazyKt.lazy(() -> GoodsDomainImpl.INSTANCE);

    @Override
    public final Object loadPage(PageCounter pageCounter, StatePagingQuery statePagingQuery, Continuation continuation) {
        // The current state must be a RecommendStateCursor, or a cast throws ClassCastException.
        // getCurrentState is called five times, once per field, and the domain call's result or
        // suspension marker is returned as is.
        return ((GoodsDomainImpl)goodsDomain.getValue()).getTextSearchRecommendGoods(pageCounter.currentPage, pageCounter.pageSize, ((RecommendStateCursor)statePagingQuery.getCurrentState()).getGoodsIds(), ((RecommendStateCursor)statePagingQuery.getCurrentState()).getNextPageSign(), ((RecommendStateCursor)statePagingQuery.getCurrentState()).getScrollIdDifferent(), ((RecommendStateCursor)statePagingQuery.getCurrentState()).getScrollIdSimilar(), ((RecommendStateCursor)statePagingQuery.getCurrentState()).getVisitedGoodsIdList(), continuation);
    }
}

package com.renvovia.android.domain.search.impl;

import com.renvovia.goods.search.viewmodel.SearchViewModel$getHotSearchWords$1$invokeSuspend$$inlined$map$2$2$1;

import io.grpc.a0_2;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;


import searchdomain.SearchDomain;

import searchmodel.SearchModel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

public final class SearchDomainApiImpl implements SearchDomain {
    public static final SearchDomainApiImpl INSTANCE = new SearchDomainApiImpl();
    /**
     * The model is built on the first getValue call, not when the class loads.
     */
    public static final Lazy searchModel = LazyKt.lazy(SearchDomainImpl$searchModel$2.INSTANCE);

    public static SearchModel getSearchModel() {
        return (SearchModel) searchModel.getValue();
    }

    /**
     * Each method puts its arguments into a new block object and passes that block, w0_2.c and the
     * caller's continuation to a0_2.L, returning the result unchanged.
     */
    @Override // searchdomain.SearchDomain
    public Object getGoodsById(String goodsId, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SearchDomainImpl$getGoodsById$2(goodsId, null), continuation);
    }

    @Override // searchdomain.SearchDomain
    public Object getSearchHotWords(String param, SearchViewModel$getHotSearchWords$1$invokeSuspend$$inlined$map$2$2$1 continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SearchDomainImpl$getSearchHotWords$2(param, null), continuation);
    }

    @Override // searchdomain.SearchDomain
    public Object getSearchShadingWord(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SearchDomainImpl$getSearchShadingWord$2(null), continuation);
    }

    @Override // searchdomain.SearchDomain
    public Object getTextSearchFilterOptions(int searchType, String keyword, Continuation continuation) {
        // The block receives keyword before searchType, the reverse of this method's parameter
        // order.
        return BuildersKt.withContext(Dispatchers.getIO(), new SearchDomainImpl$getTextSearchFilterOptions$2(keyword, searchType, null), continuation);
    }

    @Override // searchdomain.SearchDomain
    public Object getTextSearchResult(String keyword, int searchType, Map map, List list, List extraList, int pageNum, int pageSize, Continuation continuation) {
        // pageNum, pageSize and both lists are forwarded as given, with no range or null checks
        // here.
        return BuildersKt.withContext(Dispatchers.getIO(), new SearchDomainImpl$getTextSearchResult$2(keyword, searchType, map, list, extraList, pageNum, pageSize, null), continuation);
    }

    @Override // searchdomain.SearchDomain
    public Object suggestionKeyword(String keyword, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SearchDomainImpl$suggestionKeyword$2(keyword, null), continuation);
    }
}

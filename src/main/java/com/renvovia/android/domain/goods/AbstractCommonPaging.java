package com.renvovia.android.domain.goods;

import com.renvovia.android.libray.paging.CompositePagingQuery;
import com.renvovia.android.libray.paging.PageCounter;
import com.renvovia.android.libray.paging.StatePagingQuery;

import dispatch.CoroutineContextHolder;

import io.grpc.a0_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.w0_2;

/**
 * Subclasses fetch one page from the counter and the query's current state. load runs them through
 * a0_2.L on w0_2.c.
 */
public abstract class AbstractCommonPaging {
    public abstract Object loadPage(PageCounter pageCounter, StatePagingQuery statePagingQuery, Continuation continuation);

    public final Object load(CompositePagingQuery compositePagingQuery, Continuation continuation) {
        CoroutineContextHolder coroutineContextHolder = w0_2.c;
        AbstractCommonPaging$load$2 abstractCommonPaging$load$2 = new AbstractCommonPaging$load$2(this, compositePagingQuery, null);
        return a0_2.L(abstractCommonPaging$load$2, coroutineContextHolder, continuation);
    }
}

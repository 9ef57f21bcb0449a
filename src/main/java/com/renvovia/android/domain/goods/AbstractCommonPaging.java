/*
 * Base for paged loaders whose shared load entry point takes a CompositePagingQuery. The coroutine
 * block that load builds holds this instance, and that is how loadPage is reached from it.
 */
package com.renvovia.android.domain.goods;

import com.renvovia.android.libray.paging.CompositePagingQuery;
import com.renvovia.android.libray.paging.PageCounter;
import com.renvovia.android.libray.paging.StatePagingQuery;

import io.grpc.CpfMediaAndStoreHelpers;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

/**
 * Subclasses fetch one page from the counter and the query's current state. load runs them through
 * BuildersKt.withContext on the IO dispatcher.
 */
public abstract class AbstractCommonPaging {
    /**
     * May suspend: an implementation returns either the page result or COROUTINE_SUSPENDED, and in
     * the second case it resumes continuation later.
     */
    public abstract Object loadPage(PageCounter pageCounter, StatePagingQuery statePagingQuery, Continuation continuation);

    public final Object load(CompositePagingQuery compositePagingQuery, Continuation continuation) {
        CoroutineDispatcher coroutineContextHolder = Dispatchers.getIO();
        AbstractCommonPaging$load$2 abstractCommonPaging$load$2 = new AbstractCommonPaging$load$2(this, compositePagingQuery, null);
        return BuildersKt.withContext(coroutineContextHolder, abstractCommonPaging$load$2, continuation);
    }
}

/*
 * Adapts a source Flow by wrapping the downstream collector in one of several collector types
 * picked by index, then collecting the source through that wrapper. The index is fixed when the
 * flow is built, and every collect call rereads it and starts a fresh collection of source.
 * Indexes 0 to 27 each map to a wrapper, several of them sharing one type, and any other value
 * falls to the default branch. Each branch passes the caller's continuation through, so a
 * suspension in the source becomes a suspension of collect.
 */
package com.renvovia.android.domain.goods.impl;

import com.renvovia.android.domain.home.HomeDtoMapCollector;
import com.renvovia.android.domain.home.ResultHomeDtoCollector;
import com.renvovia.android.domain.me.impl.UserMainInfoCollector;
import com.renvovia.android.domain.me.impl.WishListCountCollector;
import com.renvovia.goods.activity.ActivityPageFilterCollector;
import com.renvovia.goods.activity.ActivityPageFirstMapCollector;
import com.renvovia.goods.activity.ActivityPageSecondMapCollector;
import com.renvovia.goods.activity.PagingItemsFlowCollector;
import com.renvovia.goods.category.detail.CategoryDetailLoadStateMapCollector;
import com.renvovia.goods.category.detail.CategoryDetailRefreshStateCollector;
import com.renvovia.goods.category.detail.NonNullListFilter;
import com.renvovia.goods.search.fragment.NonEmptyListCollector;
import com.renvovia.goods.search.fragment.PagingItemsCollector;
import com.renvovia.goods.search.fragment.PagingLoadCollector;
import com.renvovia.goods.search.fragment.PagingStateCollector;
import com.renvovia.goods.search.viewmodel.ShadingWordFlowMapper;
import com.renvovia.home.AppendStateCollector;
import com.renvovia.home.LoadingStateCollector;
import com.renvovia.home.PagingItemCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlow implements Flow {
    /**
     * Picks the wrapper, and nothing checks its range, so values such as -1 or 28 take the default
     * branch.
     */
    public final int index;
    /**
     * Collected once per collect call, with the chosen wrapper placed in front of the downstream
     * collector.
     */
    public final Flow source;

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (index) {
            case 0: {
                // The caller's continuation is reused, so if the source suspends, this collect
                // suspends at the same point and resumes with it.
                Object r = source.collect(new ResponseResultCollector(collector), continuation);
                // Identity comparison with the suspension marker: when it matches, the marker must
                // go back up unchanged so the caller suspends. Any other value means the source
                // finished, and control reaches the shared Unit return.
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                // Without the break, control would fall into case 1 and collect source a second
                // time.
                break;
            }
            // Same wrapper type as index 0, so both indexes behave alike.
            case 1: {
                Object r = source.collect(new ResponseResultCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            // Indexes 2 and 3 use wrappers from the home domain package.
            case 2: {
                Object r = source.collect(new HomeDtoMapCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            case 3: {
                Object r = source.collect(new ResultHomeDtoCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            case 4: {
                Object r = source.collect(new UserMainInfoCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            // Repeats index 4: both wrap with UserMainInfoCollector.
            case 5: {
                Object r = source.collect(new UserMainInfoCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            // Index 6 is the only one using WishListCountCollector.
            case 6: {
                Object r = source.collect(new WishListCountCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            // Indexes 7 to 9 and 10 to 12 form two identical triples from the paging library:
            // FilterFlowCollector, DataMapCollector, ValueMapCollector, in that order.
            case 7: {
                Object r = source.collect(new com.renvovia.android.libray.paging.FilterFlowCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            case 8: {
                Object r = source.collect(new com.renvovia.android.libray.paging.DataMapCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            case 9: {
                Object r = source.collect(new com.renvovia.android.libray.paging.ValueMapCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            // Starts the second triple, so 10 to 12 match 7 to 9 one for one.
            case 10: {
                Object r = source.collect(new com.renvovia.android.libray.paging.FilterFlowCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            case 11: {
                Object r = source.collect(new com.renvovia.android.libray.paging.DataMapCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            case 12: {
                Object r = source.collect(new com.renvovia.android.libray.paging.ValueMapCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            // Indexes 13 to 16 use wrappers from the goods activity package.
            case 13: {
                Object r = source.collect(new PagingItemsFlowCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            case 14: {
                Object r = source.collect(new ActivityPageFirstMapCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            case 15: {
                Object r = source.collect(new ActivityPageSecondMapCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            case 16: {
                Object r = source.collect(new ActivityPageFilterCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            // Indexes 17 to 20 use category detail wrappers.
            case 17: {
                Object r = source.collect(new CategoryDetailLoadStateMapCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            case 18: {
                Object r = source.collect(new CategoryDetailRefreshStateCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            case 19: {
                // Written fully qualified because the simple name AppendStateCollector is imported
                // from com.renvovia.home for index 26.
                Object r = source.collect(new com.renvovia.goods.category.detail.AppendStateCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            case 20: {
                Object r = source.collect(new NonNullListFilter(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            // Indexes 21 to 24 use search fragment wrappers; 21 is PagingItemsCollector, not the
            // PagingItemCollector of the default branch.
            case 21: {
                Object r = source.collect(new PagingItemsCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            case 22: {
                Object r = source.collect(new PagingStateCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            case 23: {
                Object r = source.collect(new PagingLoadCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            case 24: {
                Object r = source.collect(new NonEmptyListCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            // Index 25 uses the one wrapper taken from the search viewmodel package.
            case 25: {
                Object r = source.collect(new ShadingWordFlowMapper(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            case 26: {
                // This is com.renvovia.home.AppendStateCollector, a different type from the
                // category detail one at index 19.
                Object r = source.collect(new AppendStateCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            // Indexes 26, 27 and the default all use com.renvovia.home wrappers.
            case 27: {
                Object r = source.collect(new LoadingStateCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }
            // Catches every index outside 0 to 27, e.g. 28 or -1.
            default: {
                Object r = source.collect(new PagingItemCollector(collector), continuation);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            }

        }
        // Reached only when the source finished without suspending, and returning Unit completes
        // the collect call.
        return Unit.INSTANCE;
    }

    /**
     * Argument order is source then index, the reverse of the field declarations.
     */
    public SwitchingFlow(Flow source, int index) {
        this.source = source;
        this.index = index;
    }

}

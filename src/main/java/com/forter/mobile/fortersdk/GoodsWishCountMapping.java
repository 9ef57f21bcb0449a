package com.forter.mobile.fortersdk;

import com.renvovia.basemodule.goods.BaseGoodsViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * The app's own step that the shrinker put under this name: the wish count of a goods page
 * (BaseGoodsViewModel.loadCount). A failed answer fails the stream, so the count keeps its last
 * value; a good one gives its count (0 when the answer carries none).
 */
public final class GoodsWishCountMapping implements Function<Object, Object> {
    public final BaseGoodsViewModel viewModel;

    public GoodsWishCountMapping(BaseGoodsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        HttpResponse response = (HttpResponse) obj;
        if (!response.isSuccess()) {
            throw new IllegalStateException(response.getMessage());
        }
        Object count = response.getData();
        return count == null ? Integer.valueOf(0) : count;
    }
}

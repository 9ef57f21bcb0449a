package com.forter.mobile.fortersdk;

import com.renvovia.basemodule.goods.BaseGoodsViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * The app's own step that the shrinker put under this name: a page of goods for a goods page
 * (BaseGoodsViewModel.loadGoods). A failed answer fails the stream; a good one goes on to the
 * page's callback.
 */
public final class t0_2 implements Function<Object, Object> {
    public final BaseGoodsViewModel viewModel;

    public t0_2(BaseGoodsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        HttpResponse response = (HttpResponse) obj;
        if (!response.isSuccess()) {
            throw new IllegalStateException(response.getMessage());
        }
        return response;
    }
}

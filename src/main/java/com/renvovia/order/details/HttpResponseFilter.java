/*
 * Filters responses in an RxJava stream for the order details view model: test lets a response
 * through only when MvvmBaseViewModel.isUsableResponse accepts it. The type code picks a switch
 * branch, but both branches run the same check.
 */
package com.renvovia.order.details;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Predicate;

public final class HttpResponseFilter implements Predicate {
    public final int type;
    public final OrderDetailsViewModel viewModel;

    public HttpResponseFilter(OrderDetailsViewModel viewModel, int i) {
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object response) {
        switch (this.type) {
            case 0:
                return MvvmBaseViewModel.isUsableResponse((HttpResponse) response);
            default:
                return MvvmBaseViewModel.isUsableResponse((HttpResponse) response);
        }
    }
}

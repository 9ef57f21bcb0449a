/*
 * Posts false to the reviews loading LiveData when run as an RxJava Action, so the loading
 * indicator is hidden even if the call comes from a background thread.
 */
package com.renvovia.order.loki.vm;

import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * When a reviews request ends, the loading state goes away.
 */
public final class TerminateAction implements Action {
    public final ReviewsViewModel viewModel;
    public final int kind;

    public TerminateAction(ReviewsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.loadingLiveData.postValue(false);
    }
}

/*
 * Clears the reviews loading flag when run as an RxJava Action; postValue lets it run on any
 * thread, with the update delivered on the main thread.
 */
package com.renvovia.order.loki.vm;

import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * After a reviews request the loading state goes away.
 */
public final class FinallyAction implements Action {
    public final ReviewsViewModel viewModel;
    public final int kind;

    public FinallyAction(ReviewsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.loadingLiveData.postValue(false);
    }
}

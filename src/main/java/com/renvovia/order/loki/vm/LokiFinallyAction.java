package com.renvovia.order.loki.vm;

import com.renvovia.order.result.view.OrderResultViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * After the setting was saved or failed, the loading state goes away.
 */
public final class LokiFinallyAction implements Action {
    public final OrderResultViewModel viewModel;
    public final int kind;

    public LokiFinallyAction(OrderResultViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.loadingLiveData.postValue(false);
    }
}

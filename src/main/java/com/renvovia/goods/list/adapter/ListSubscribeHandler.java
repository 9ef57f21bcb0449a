package com.renvovia.goods.list.adapter;

import com.renvovia.goods.personalization.viewmodel.PersonalViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 10: the personal page request starts: it is held with the view model's other requests and
 * the page shows its loading state.
 */
public final class ListSubscribeHandler implements Consumer<Disposable> {
    private final PersonalViewModel viewModel;
    private final int kind;

    public ListSubscribeHandler(PersonalViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        viewModel.loadStateLiveData.postValue(1);
    }
}

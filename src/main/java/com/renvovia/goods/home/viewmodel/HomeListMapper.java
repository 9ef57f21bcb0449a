package com.renvovia.goods.home.viewmodel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** What a failed request goes on with (kind 1, a flash sale list's recommendations): the failure itself, for its observer to report. */
public final class HomeListMapper implements Function<Throwable, ObservableSource<Object>> {
    private final int kind;

    public HomeListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Throwable throwable) {
        return Observable.error(throwable);
    }
}

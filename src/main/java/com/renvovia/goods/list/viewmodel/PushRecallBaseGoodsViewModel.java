/*
 * Runs a recall-goods response through a fixed chain: it maps the response with
 * GoodsClickProvider, replaces any error with the observable that ProviderFactory gives, flatMaps
 * each value through RecallResultAction and then subscribes RecallObserver. No scheduler is set
 * here, so the caller's observable decides which threads the work runs on.
 */
package com.renvovia.goods.list.viewmodel;

import appcontext.AppContextHolder;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.business.body.list.PushRecallRecommendResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.ArrayList;
import java.util.List;

import kb.BaseModel;

import listclicks.RecallResultAction;

import tf.ListItem;

import io.reactivex.rxjava3.core.Observable;

import vmcallbacks.RecallObserver;

import listhandlers.ProviderFactory;

import adapterhandlers.GoodsClickProvider;

public class PushRecallBaseGoodsViewModel<M extends BaseModel<?>> extends MvvmBaseViewModel<M> {
    public ArrayList goodsList = new ArrayList<>();
    public int pageCount;
    public int pageNo = 1;

    public PushRecallBaseGoodsViewModel(@NonNull Application application, M m) {
        super(application, m);
    }

    /**
     * RecallResultAction and RecallObserver both get the goodsList parameter, not the field of the
     * same name, so they share the list the caller passes.
     */
    public final void loadRecallGoods(Observable<HttpResponse<PushRecallRecommendResponseBody>> recallGoodsFlowable, List<ListItem> goodsList) {
        GoodsClickProvider responseCheck = new GoodsClickProvider(this, 9);
        ObservableMap checked = new ObservableMap<>(recallGoodsFlowable, responseCheck);
        ProviderFactory createPopup = new ProviderFactory(2);
        new ObservableOnErrorNext<>(checked, createPopup).flatMap(new RecallResultAction(this, goodsList), false).subscribe(new RecallObserver(this, AppContextHolder.get(), goodsList));
    }
}

/*
 * Base ViewModel for goods detail screens, generic over a model extending GoodsWishListModel; its
 * constructor hands application and model to MvvmBaseViewModel.
 */
package com.renvovia.details.xulong.viewmodel;

import android.app.Application;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;

import java.util.ArrayList;

import app.details.GoodsWishListModel;

/**
 * Description: 所有商品详情业务基础ViewModel
 */
public class GoodsDetailsBaseGoodsViewModel<M extends GoodsWishListModel> extends MvvmBaseViewModel<M> {

    public GoodsDetailsBaseGoodsViewModel(Application application, M model) {
        super(application, model);
        new SafeLiveData<>();
        new ArrayList<>();
    }
}

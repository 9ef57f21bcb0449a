/*
 * View model type used by both the feedback form and result screens. It builds its repository from
 * a new GoodsDataSource and exposes submitResult, a SafeLiveData that starts at false and that the
 * form screen observes.
 */
package com.renvovia.user.feedback;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;

import nd.GoodsDataSource;

import feedbackform.FeedBackRepository;

/**
 * @Desc : FeedBack page viewModel.
 */
public class FeedBackViewModel extends MvvmBaseViewModel<FeedBackRepository> {
    public SafeLiveData<Boolean> submitResult = new SafeLiveData<>(false);

    public FeedBackViewModel(@NonNull Application application) {
        super(application, new FeedBackRepository(new GoodsDataSource()));
    }
}

/*
 * A view model base that only hands the Application to MvvmBaseViewModel and keeps no fields of
 * its own.
 */
package com.renvovia.common.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;

public class MvvmToolbarViewModel<M extends ApiViewModel> extends MvvmBaseViewModel<M> {

    public MvvmToolbarViewModel(@NonNull Application application) {
        super(application);
        new SafeLiveData<>();
        new SafeLiveData<>();
        new SafeLiveData<>();
        new SafeLiveData<>();
    }
}

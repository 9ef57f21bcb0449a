/*
 * View model for the password reset screen. It holds a repository built over a GoodsDataSource and
 * a single resetResult flag that the activity observes.
 */
package com.renvovia.user.password;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;

import nd.GoodsDataSource;

import ui.PassWordRepository;

public class PassWordViewModel extends MvvmBaseViewModel<PassWordRepository> {

    /**
     * Created with false, so false is the value held before any result is posted.
     */
    public  SafeLiveData<Boolean> resetResult=new SafeLiveData<>(false);
    public PassWordViewModel(@NonNull Application application) {
        super(application, new PassWordRepository(new GoodsDataSource()));
    }

}

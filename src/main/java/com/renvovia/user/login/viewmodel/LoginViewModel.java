package com.renvovia.user.login.viewmodel;

import repository.RepositoryManager2;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;

import com.renvovia.business.model.LoginModel;

public class LoginViewModel extends MvvmBaseViewModel<LoginModel> {

    public final SafeLiveData dataLiveData;

    public final SafeLiveData stateLiveData;

    public final SafeLiveData eventLiveData;

    public LoginViewModel(@NonNull Application application) {
        // Each instance builds its own LoginModel over a new RepositoryManager2.
        super(application, new LoginModel(new RepositoryManager2()));
        this.dataLiveData = new SafeLiveData();
        // Only the state stream starts with a value, false. Data and event start with none.
        this.stateLiveData = new SafeLiveData(Boolean.FALSE);
        this.eventLiveData = new SafeLiveData();
    }
}

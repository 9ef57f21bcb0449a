/*
 * View model for login that owns a LoginModel backed by a RepositoryManager2. It exposes three
 * SafeLiveData holders for a screen to observe: a result, a loading flag and an error message.
 */
package com.renvovia.user.login.viewmodel;

import repository.RepositoryManager2;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;

import com.renvovia.business.model.LoginModel;

public class LoginViewModel extends MvvmBaseViewModel<LoginModel> {

    public final SafeLiveData loginResult;

    public final SafeLiveData loading;

    public final SafeLiveData errorMessage;

    public LoginViewModel(@NonNull Application application) {
        // Each instance builds its own LoginModel and repository manager here instead of receiving
        // them from outside.
        super(application, new LoginModel(new RepositoryManager2()));
        this.loginResult = new SafeLiveData();
        // Only loading starts with a value, false. The other two start with none.
        this.loading = new SafeLiveData(Boolean.FALSE);
        this.errorMessage = new SafeLiveData();
    }
}

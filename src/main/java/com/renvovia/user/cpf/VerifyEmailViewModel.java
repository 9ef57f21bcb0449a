/*
 * Holds the verification result that the CPF change screen observes, starting as false, and backs
 * itself with a VerifyEmailRepository over a new GoodsDataSource.
 */
package com.renvovia.user.cpf;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;

import emailverify.VerifyEmailRepository;

import nd.GoodsDataSource;

public class VerifyEmailViewModel extends MvvmBaseViewModel<VerifyEmailRepository> {
    public SafeLiveData<Boolean> verifyResult = new SafeLiveData<>(false);

    public VerifyEmailViewModel(@NonNull Application application) {
        super(application, new VerifyEmailRepository(new GoodsDataSource()));
    }
}

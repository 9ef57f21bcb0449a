/*
 * Offers one login call that returns the vLogin Observable from the CacheNetPreApi service
 * obtained through the inherited repository manager.
 */
package com.renvovia.business.cache;

import com.renvovia.common.mvvm.BaseViewModel;

import io.reactivex.rxjava3.core.Observable;
import repository.RepositoryManager;
import repository.RepositoryManager2;

public final class CacheLoginRepository extends BaseViewModel {

    public CacheLoginRepository(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Throws ClassCastException unless the constructor was given a RepositoryManager2.
     */
    public Observable login() {
        return ((CacheNetPreApi) ((RepositoryManager2) mRepositoryManager)
                .obtainService(CacheNetPreApi.class))
                .vLogin();
    }

}

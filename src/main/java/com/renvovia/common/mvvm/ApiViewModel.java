package com.renvovia.common.mvvm;

import repository.RepositoryManager;
import repository.RepositoryManager2;

/**
 * ApiViewModel
 * <p>
 * Predefine the apiClass to use, so that you can get the defined apiClass through {@link #getApi()}
 * <p>
 * 预先定义需要使用的 apiClass，以便通过 {@link #getApi()} 直接获取定义好的 apiClass
 */

public abstract class ApiViewModel extends BaseViewModel {

    private final Class<Object> apiClazz;

    public ApiViewModel(Class apiClazz, RepositoryManager repositoryManager) {
        super(repositoryManager);
        this.apiClazz = apiClazz;
    }

    /**
     * Requires a RepositoryManager2 that has not been cleared; after onCleared the manager is null
     * and this call throws.
     */
    public Object getApi() {
        return ((RepositoryManager2) mRepositoryManager).obtainService(apiClazz);
    }

}

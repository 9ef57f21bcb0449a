package com.renvovia.business.cache;

import com.renvovia.common.mvvm.BaseViewModel;

import net.ApiCall;
import repository.AgentManager;
import repository.RepositoryManager2;

public final class CacheLoginRepository extends BaseViewModel {

    public CacheLoginRepository(AgentManager agentManager) {
        super(agentManager);
    }

    /**
     * Every call obtains the CacheNetPreApi service again. The cast throws ClassCastException
     * unless mRepositoryManager is a RepositoryManager2.
     */
    public ApiCall login() {
        return ((CacheNetPreApi) ((RepositoryManager2) mRepositoryManager)
                .obtainService(CacheNetPreApi.class))
                .vLogin();
    }

}

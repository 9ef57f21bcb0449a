package network;

import com.renvovia.common.mvvm.BaseViewModel;

import repository.RepositoryManager;

/**
 * Base of the models that hand their API services to the view model and screen: a service is
 * created once per model by the repository manager it was built with.
 */
public class ApiServiceHolder extends BaseViewModel {

    public ApiServiceHolder(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public final <T> T getService(Class<T> service) {
        return mRepositoryManager.obtainService(service);
    }
}

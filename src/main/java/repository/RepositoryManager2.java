package repository;

import android.util.LruCache;

import com.renvovia.common.net.RetrofitHelper;

/**
 * The repository manager models are built with: API services come from the shared RetrofitHelper
 * client and are kept by interface name, so one model creates each service once.
 * BaseViewModel.onCleared empties the cache.
 */
public class RepositoryManager2 implements RepositoryManager {

    public final LruCache<String, Object> cache = new LruCache<>(150);

    @Override
    @SuppressWarnings("unchecked")
    public <T> T obtainService(Class<T> service) {
        String key = service.getCanonicalName();
        Object created = cache.get(key);
        if (created == null) {
            created = RetrofitHelper.Holder.INSTANCE.retrofit.create(service);
            cache.put(key, created);
        }
        return (T) created;
    }
}

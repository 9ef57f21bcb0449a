package dagger.internal;

import javax.inject.Provider;

/**
 * Scopes a provider: the first get() asks the wrapped provider once, and every later get() returns
 * that same instance. AppComponent wraps its factory in one unless it is one already.
 */
public final class SingleInstanceProvider implements Provider<Object> {
    private static final Object UNSET = new Object();
    private volatile Provider<?> provider;
    private volatile Object instance = UNSET;

    public SingleInstanceProvider(Provider<?> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}

package scope;

import javax.inject.Provider;

import dagger.internal.SingleInstanceProvider;

/**
 * Makes a provider scoped (one instance for the component), as AppComponent's service providers
 * are; a provider already scoped is returned as it is.
 */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static Provider of(Provider provider) {
        return provider instanceof SingleInstanceProvider ? provider : new SingleInstanceProvider(provider);
    }
}

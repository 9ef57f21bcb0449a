package services;

import javax.inject.Provider;

/**
 * The binding numbered index of a ServiceModule. No module is ever made (see ServiceModule), and
 * what each binding made is not in the app's code, so get() refuses.
 */
public class ServiceProvider implements Provider<Object> {
    public final ServiceModule module;
    public final int index;

    public ServiceProvider(ServiceModule module, int index) {
        this.module = module;
        this.index = index;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ServiceModule binding " + index);
    }
}

package factory;

import javax.inject.Provider;

import config.ConfigProvider;

/**
 * Makes the object of AppComponent's config constructor from its seven bindings, in slot order.
 * That constructor is never called and the object's class is not in the app's code, so get()
 * refuses.
 */
public class ConfigFactory implements Provider<Object> {
    public final ConfigProvider[] providers;

    public ConfigFactory(ConfigProvider first, ConfigProvider second, ConfigProvider third, ConfigProvider fourth,
                         ConfigProvider fifth, ConfigProvider sixth, ConfigProvider seventh) {
        this.providers = new ConfigProvider[]{first, second, third, fourth, fifth, sixth, seventh};
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ConfigFactory");
    }
}

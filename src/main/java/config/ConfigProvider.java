package config;

import javax.inject.Provider;

/**
 * The binding numbered index of a ConfigModule. No module is ever made (see ConfigModule), and what
 * each binding made is not in the app's code, so get() refuses.
 */
public class ConfigProvider implements Provider<Object> {
    public final ConfigModule module;
    public final int index;

    public ConfigProvider(ConfigModule module, int index) {
        this.module = module;
        this.index = index;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ConfigModule binding " + index);
    }
}

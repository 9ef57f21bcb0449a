package config;

/**
 * The module whose bindings AppComponent's config constructor reads through ConfigProvider, one
 * index a binding. Nothing in the app makes one: that constructor is never called.
 */
public class ConfigModule {
}

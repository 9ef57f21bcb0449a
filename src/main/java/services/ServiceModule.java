package services;

/**
 * The module whose bindings AppComponent's service constructor reads through ServiceProvider, one
 * index a binding. Nothing in the app makes one: that constructor is never called.
 */
public class ServiceModule {
}

// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// holds the configuration that the app's startup passes to init.
package com.xiaojinzi.component;

public final class Component {

    private static Config config;
    private static boolean debug;

    private Component() {
    }

    public static void init(boolean isDebug, Config config) {
        if (config == null) {
            throw new NullPointerException("config");
        }
        Component.debug = isDebug;
        Component.config = config;
    }

    public static Config getConfig() {
        if (config == null) {
            throw new IllegalStateException("Component.init has not been called");
        }
        return config;
    }

    public static boolean isDebug() {
        return debug;
    }
}

// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// the router's settings (default scheme, repeat check, warning on Application contexts).
package com.xiaojinzi.component;

import android.app.Application;

/**
 * Immutable settings copied from a Builder that Config.with starts from a non-null Application.
 * The Builder starts with scheme "router", the repeat check on with a 1000 ms window, and the
 * Application tip on. It rejects a null or empty scheme.
 */
public final class Config {

    private final Application application;
    private final String defaultScheme;
    private final boolean useRouteRepeatCheck;
    private final long routeRepeatCheckDuration;
    private final boolean tipWhenUseApplication;

    private Config(Builder b) {
        this.application = b.application;
        this.defaultScheme = b.defaultScheme;
        this.useRouteRepeatCheck = b.useRouteRepeatCheck;
        this.routeRepeatCheckDuration = b.routeRepeatCheckDuration;
        this.tipWhenUseApplication = b.tipWhenUseApplication;
    }

    public static Builder with(Application application) {
        return new Builder(application);
    }

    public Application getApplication() {
        return application;
    }

    public String getDefaultScheme() {
        return defaultScheme;
    }

    public boolean isUseRouteRepeatCheck() {
        return useRouteRepeatCheck;
    }

    public long getRouteRepeatCheckDuration() {
        return routeRepeatCheckDuration;
    }

    public boolean isTipWhenUseApplication() {
        return tipWhenUseApplication;
    }

    public static final class Builder {
        private final Application application;
        private String defaultScheme = "router";
        private boolean useRouteRepeatCheck = true;
        private long routeRepeatCheckDuration = 1000L;
        private boolean tipWhenUseApplication = true;

        private Builder(Application application) {
            if (application == null) {
                throw new NullPointerException("application");
            }
            this.application = application;
        }

        public Builder defaultScheme(String scheme) {
            if (scheme == null || scheme.isEmpty()) {
                throw new IllegalArgumentException("defaultScheme");
            }
            this.defaultScheme = scheme;
            return this;
        }

        public Builder useRouteRepeatCheckInterceptor(boolean use) {
            this.useRouteRepeatCheck = use;
            return this;
        }

        public Builder routeRepeatCheckDuration(long millis) {
            this.routeRepeatCheckDuration = millis;
            return this;
        }

        public Builder tipWhenUseApplication(boolean tip) {
            this.tipWhenUseApplication = tip;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}

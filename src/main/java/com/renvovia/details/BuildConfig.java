package com.renvovia.details;

/** The details module's build constants: this build is the app's India flavor. */
public final class BuildConfig {
    public static final String FLAVOR = "india";

    private BuildConfig() {
    }
}

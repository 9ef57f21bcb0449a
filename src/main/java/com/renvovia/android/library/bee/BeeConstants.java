package com.renvovia.android.library.bee;

/**
 * defaultValue is bound to NBConfigHolder.INSTANCE once, when the interface is initialised.
 */
public interface BeeConstants {
    NBConfigHolder defaultValue = NBConfigHolder.INSTANCE;
}

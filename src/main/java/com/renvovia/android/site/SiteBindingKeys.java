/*
 * Maps binding id 0 to the name "_all", filled once when the class loads.
 */
package com.renvovia.android.site;

import android.util.SparseArray;

public abstract class SiteBindingKeys {
    public static final SparseArray bindingNames = new SparseArray(1);

    static {
        bindingNames.put(0, "_all");
    }
}

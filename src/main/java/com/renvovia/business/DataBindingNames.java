/*
 * Binding id to name table; only id 0, named "_all", is registered.
 */
package com.renvovia.business;

import android.util.SparseArray;

public abstract class DataBindingNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
    static {
        brIdNames.put(0, "_all");
    }
}

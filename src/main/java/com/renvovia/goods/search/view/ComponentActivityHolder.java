/*
 * Wraps one ComponentActivity reference, set once in the constructor and exposed as a public final
 * field.
 */
package com.renvovia.goods.search.view;

import androidx.activity.ComponentActivity;

public final class ComponentActivityHolder {

    public final ComponentActivity activity;

    public ComponentActivityHolder(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }
}

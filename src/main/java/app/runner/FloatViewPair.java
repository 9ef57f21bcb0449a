/*
 * Binds a ConnectionState window to a View as a ViewBinder; both fields are fixed at construction.
 */
package app.runner;

import android.view.View;

import binder.ViewBinder;

public final class FloatViewPair implements ViewBinder {
    public final View view;
    public final ConnectionState floatWindow;

    public FloatViewPair(ConnectionState floatWindow, View view) {
        this.floatWindow = floatWindow;
        this.view = view;
    }
}

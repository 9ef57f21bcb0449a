// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// the entry point: a route started from a context or a fragment, or a fragment built by name.
package com.xiaojinzi.component.impl;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class Router {

    private Router() {
    }

    public static Navigator with(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        return new Navigator(context, null);
    }

    public static Navigator with(Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        return new Navigator(null, fragment);
    }

    public static FragmentNavigator with(String fragmentName) {
        return new FragmentNavigator(fragmentName);
    }
}

// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// builds fragments by the names that the generated fragment tables registered.
package com.xiaojinzi.component.impl.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.support.Function1;

import java.util.HashMap;
import java.util.Map;

public final class FragmentManager {

    private static final Map<String, Function1<Bundle, ? extends Fragment>> FACTORIES = new HashMap<>();

    private FragmentManager() {
    }

    public static synchronized void register(String name, Function1<Bundle, ? extends Fragment> factory) {
        FACTORIES.put(name, factory);
    }

    public static synchronized void unregister(String name) {
        FACTORIES.remove(name);
    }

    /** A new fragment registered under name, with bundle as its arguments; null when none is. */
    public static Fragment get(String name, Bundle bundle) {
        Function1<Bundle, ? extends Fragment> factory;
        synchronized (FragmentManager.class) {
            factory = FACTORIES.get(name);
        }
        return factory == null ? null : factory.apply(bundle);
    }
}

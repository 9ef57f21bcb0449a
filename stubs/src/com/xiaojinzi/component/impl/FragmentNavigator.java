// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// builds the fragment that a generated fragment table registered under a name, with arguments.
package com.xiaojinzi.component.impl;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.impl.fragment.FragmentManager;

public class FragmentNavigator {

    private final String name;
    private final Bundle bundle = new Bundle();

    FragmentNavigator(String name) {
        this.name = name;
    }

    public FragmentNavigator putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    /** The new fragment, or null when no module registered the name. */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T navigate() {
        return (T) FragmentManager.get(name, bundle);
    }
}

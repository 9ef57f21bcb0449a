// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// base of a module's generated fragment table; onCreate registers its fragments by name.
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;

import java.util.HashSet;

public abstract class ModuleFragmentImpl {

    public abstract String getHost();

    public abstract HashSet<String> getFragmentNameSet();

    public void onCreate(Application application) {
    }

    public void onDestroy() {
    }
}

// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// base of a module's generated application table (its host and priority).
package com.xiaojinzi.component.impl.application;

import android.app.Application;

public abstract class ModuleApplicationImpl {

    public abstract String getHost();

    public int getPriority() {
        return 0;
    }

    /** Collects the module's own application hooks; the generated tables add none. */
    public void initList() {
    }

    public void onCreate(Application application) {
        initList();
    }
}

// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// base of a module's generated service table; onCreate registers its services by interface.
package com.xiaojinzi.component.impl.service;

import android.app.Application;

public abstract class ModuleServiceImpl {

    public abstract String getHost();

    public void onCreate(Application application) {
    }

    public void onDestroy() {
    }
}

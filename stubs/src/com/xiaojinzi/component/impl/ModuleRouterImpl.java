// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// base of a module's generated route table; initMap fills routerBeanMap with "scheme://host/path" rows.
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.bean.RouterBean;

import java.util.HashMap;
import java.util.Map;

public abstract class ModuleRouterImpl {

    protected final Map<String, RouterBean> routerBeanMap = new HashMap<>();

    public abstract String getHost();

    public void initMap() {
        routerBeanMap.clear();
    }

    public Map<String, RouterBean> getRouterMap() {
        return routerBeanMap;
    }
}

// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// the routes of every registered module, by "scheme://host/path".
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.bean.RouterBean;

import java.util.HashMap;
import java.util.Map;

public final class RouteTable {

    private static final Map<String, RouterBean> ROUTES = new HashMap<>();

    private RouteTable() {
    }

    public static synchronized void register(ModuleRouterImpl module) {
        module.initMap();
        ROUTES.putAll(module.getRouterMap());
    }

    static synchronized RouterBean find(String key) {
        return ROUTES.get(key);
    }
}

/*
 * Fills the inherited route map with one entry that points a scheme-qualified path at the new
 * brand home screen, and reports app_common as the module host.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.renvovia.home.view.NewBrandHomeActivity;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 路由表
 */
@Keep
@ComponentGeneratedAnno
public final class App_commonRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        final String scheme = Component.getConfig().getDefaultScheme();

        {
            // 具体的路由路径和对象的关系
            RouterBean b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(NewBrandHomeActivity.class);
            // A fresh list with zero initial capacity, so this route names no page interceptors
            // and shares its list with no other bean.
            b.setPageInterceptors(new ArrayList<>(0));
            // Keys are spelled out whole rather than built from getHost, so this one sits under
            // home.
            routerBeanMap.put(scheme + "://home/new_home_activity", b);

        }

    }



    @Override
    public String getHost() {
        return "app_common";
    }

}

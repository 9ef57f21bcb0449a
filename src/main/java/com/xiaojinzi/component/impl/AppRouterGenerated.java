/*
 * Maps one URL for the app host to HomeActivity. initMap runs the superclass initMap first, then
 * puts a RouterBean with an empty description and an empty page interceptor list into
 * routerBeanMap.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.renvovia.home.view.HomeActivity;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

@Keep
@ComponentGeneratedAnno
final public class AppRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        String defaultScheme = Component.getConfig().getDefaultScheme();
        RouterBean bean;
        bean = new RouterBean();
        bean.setDesc("");
        bean.setTargetClass(com.renvovia.home.view.HomeActivity.class);
                bean.setPageInterceptors(new ArrayList<>(0));
        
        routerBeanMap.put(defaultScheme + "://app/home_activity", bean);

    }

    @NonNull
    @Override
    public String getHost() {
        return "app";
    }
}

package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.renvovia.home.HomePreviewActivity;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 路由表
 */
@Keep
@ComponentGeneratedAnno
public final class HomeRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        // Read on every initMap call, so existing keys keep the scheme that was the default at
        // that time.
        final String scheme = Component.getConfig().getDefaultScheme();

        {
            // 具体的路由路径和对象的关系
            RouterBean b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(HomePreviewActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://home/new_home_preview", b);

        }

    }



    @Override
    public String getHost() {
        return "home";
    }

}

/*
 * Registers two web container screens in the inherited route map, each keyed by the default scheme
 * plus a fixed path with an empty interceptor list, and reports business as the module host. The
 * parent's initMap runs first, then both entries are added in turn through one reused variable.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.renvovia.business.widget.webview.CommonWebContainerActivity;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 路由表
 */
@Keep
@ComponentGeneratedAnno
public final class BusinessRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        final String scheme = Component.getConfig().getDefaultScheme();

        {
            // 具体的路由路径和对象的关系
            RouterBean b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(CommonWebContainerActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            // This key's host segment is vessel, because keys are written whole and not built from
            // getHost.
            routerBeanMap.put(scheme + "://vessel/vessel_common_container", b);
            // The older web page screen: its own @RouterAnno route.
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.business.jsbridge.BaseWebViewActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            // The second key does use the business host, so the two routes of this class sit under
            // different hosts.
            routerBeanMap.put(scheme + "://business/h5_base_activity", b);


        }

    }



    @Override
    public String getHost() {
        return "business";
    }

}

package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.google.common.base.RouteResponseHelpers;
import com.renvovia.android.infrastructure.component.biz.appupgrade.AppUpgradeActivity;
import com.renvovia.android.infrastructure.component.biz.country.SwitchCountryActivity;
import com.renvovia.android.infrastructure.component.biz.rate.activity.RateAppActivity;
import com.renvovia.android.infrastructure.component.biz.scan.ScanActivity;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 路由表
 */
@Keep
@ComponentGeneratedAnno
public final class Biz_componentRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        // Every key below is this scheme followed by a literal "://host/path", read once per
        // initMap call.
        final String scheme = Component.getConfig().getDefaultScheme();

        {
            // 具体的路由路径和对象的关系
            RouterBean b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(ScanActivity.class);
            // An empty list, so this route starts with no page interceptors.
            b.setPageInterceptors(new ArrayList<>(0));
            // RouteResponseHelpers.registerRoute registers the current bean under the path and returns a new bean with the given desc;
            // RouteResponseHelpers.setTarget sets the new bean's target class and page interceptors
            b = RouteResponseHelpers.registerRoute(scheme, "://biz_component/scan_activity", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, RateAppActivity.class, 0);
            b = RouteResponseHelpers.registerRoute(scheme, "://biz_component/rate_app_activity", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, AppUpgradeActivity.class, 0);
            // This key's host is "user" rather than "biz_component", because keys are literal
            // strings and are not built from getHost().
            b = RouteResponseHelpers.registerRoute(scheme, "://user/update_activity", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, SwitchCountryActivity.class, 0);
            // The final bean gets a direct put instead of an RouteResponseHelpers.registerRoute line. A route added after it must
            // keep the same order: a path line, then its class line.
            routerBeanMap.put(scheme + "://biz_component/switch_country_activity", b);

        }

    }



    @Override
    public String getHost() {
        return "biz_component";
    }

}

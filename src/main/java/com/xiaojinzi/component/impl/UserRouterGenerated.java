package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.google.common.base.f;
import com.renvovia.user.login.brand.activity.LoginBrandActivity;
import com.renvovia.user.main.view.BrandSettingActivity;
import com.renvovia.user.main.view.CountryOrRegionActivity;
import com.renvovia.user.main.view.NotificationSettingActivity;
import com.renvovia.user.main.view.UserFragmentContainerActivity;
import com.renvovia.user.otp.OtpBindPhoneActivity;
import com.renvovia.user.update.BaseUpdateActivity;
import com.renvovia.user.whatsapp.ConnectWhatsappActivity;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 路由表
 */
@Keep
@ComponentGeneratedAnno
public final class UserRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        // All eight keys below start with this scheme, which is read once per initMap call, so
        // later scheme changes do not rekey them.
        final String scheme = Component.getConfig().getDefaultScheme();

        {
            // 具体的路由路径和对象的关系
            RouterBean b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(BaseUpdateActivity.class);
            // An empty list, so the first route starts with no page interceptors.
            b.setPageInterceptors(new ArrayList<>(0));
            // f.d registers the current bean under the path and returns a new bean with the given desc;
            // f.t sets the new bean's target class and page interceptors
            b = f.d(scheme, "://user/update_base_activity", routerBeanMap, b, "");
            f.t(b, LoginBrandActivity.class, 0);
            // Path and class lines alternate. Dropping or moving one of them without its partner
            // shifts every following class onto the wrong path.
            b = f.d(scheme, "://user/login", routerBeanMap, b, "");
            f.t(b, NotificationSettingActivity.class, 0);
            b = f.d(scheme, "://user/setting_notification_activity", routerBeanMap, b, "");
            f.t(b, UserFragmentContainerActivity.class, 0);
            b = f.d(scheme, "://user/fragment_container", routerBeanMap, b, "");
            f.t(b, OtpBindPhoneActivity.class, 0);
            b = f.d(scheme, "://user/otp_bind_phone", routerBeanMap, b, "");
            f.t(b, ConnectWhatsappActivity.class, 0);
            b = f.d(scheme, "://user/connect_whatsapp", routerBeanMap, b, "");
            f.t(b, BrandSettingActivity.class, 0);
            b = f.d(scheme, "://user/brand_setting_activity", routerBeanMap, b, "");
            f.t(b, CountryOrRegionActivity.class, 0);
            // The last bean gets a direct put instead of an f.d line. A route appended after it
            // must follow the same path-then-class order.
            routerBeanMap.put(scheme + "://user/country_or_region_list", b);

        }

    }



    @Override
    public String getHost() {
        return "user";
    }

}

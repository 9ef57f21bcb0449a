/*
 * Registers the user module's screens in the inherited route map, each key being the default
 * scheme, ://user/ and a path. Eight screens are chained: RouteResponseHelpers.registerRoute takes
 * the bean built so far with its path and returns the bean that setTarget loads with the next
 * class, and the last is put directly. Twenty more follow as separate beans, all with empty
 * interceptor lists except the feedback screen, which lists login_interceptor. getHost reports
 * user.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.google.common.base.RouteResponseHelpers;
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
        // All the keys below start with this scheme, which is read once per initMap call, so
        // later scheme changes do not rekey them.
        final String scheme = Component.getConfig().getDefaultScheme();

        {
            // 具体的路由路径和对象的关系
            RouterBean b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(BaseUpdateActivity.class);
            // Only this first chained bean is configured by hand; the seven later chained beans
            // get their class from setTarget.
            b.setPageInterceptors(new ArrayList<>(0));
            // RouteResponseHelpers.registerRoute registers the current bean under the path and returns a new bean with the given desc;
            // RouteResponseHelpers.setTarget sets the new bean's target class and page interceptors
            b = RouteResponseHelpers.registerRoute(scheme, "://user/update_base_activity", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, LoginBrandActivity.class, 0);
            // Worked pairing: ://user/login receives LoginBrandActivity from the setTarget just
            // above, while NotificationSettingActivity, set next, goes under
            // setting_notification_activity.
            b = RouteResponseHelpers.registerRoute(scheme, "://user/login", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, NotificationSettingActivity.class, 0);
            b = RouteResponseHelpers.registerRoute(scheme, "://user/setting_notification_activity", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, UserFragmentContainerActivity.class, 0);
            // Every path in the chain takes the class set on the line right before it, so a pair
            // of lines can't be moved apart without remapping routes.
            b = RouteResponseHelpers.registerRoute(scheme, "://user/fragment_container", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, OtpBindPhoneActivity.class, 0);
            b = RouteResponseHelpers.registerRoute(scheme, "://user/otp_bind_phone", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, ConnectWhatsappActivity.class, 0);
            // connect_whatsapp stores ConnectWhatsappActivity, set two lines up;
            // BrandSettingActivity, set next, waits for brand_setting_activity.
            b = RouteResponseHelpers.registerRoute(scheme, "://user/connect_whatsapp", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, BrandSettingActivity.class, 0);
            b = RouteResponseHelpers.registerRoute(scheme, "://user/brand_setting_activity", routerBeanMap, b, "");
            // CountryOrRegionActivity rides on the last chained bean, which no registerRoute
            // stores; the direct put after this line files it under country_or_region_list.
            RouteResponseHelpers.setTarget(b, CountryOrRegionActivity.class, 0);
            // The last bean gets a direct put instead of an RouteResponseHelpers.registerRoute line. A route appended after it
            // must follow the same path-then-class order.
            routerBeanMap.put(scheme + "://user/country_or_region_list", b);
            // The other user screens: their own @RouterAnno routes (feedback keeps its login
            // interceptor; the address editor's annotation names the scheme "IN", but all its
            // callers route it under the default scheme, as AddressEditPageEntrance says).
            b = new RouterBean();
            // From here each screen gets a fresh bean configured by hand and a single put, outside
            // the chain.
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.cpf.CpfChangeActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            // cpf_change_activity is the first of twenty standalone keys, each with its own new
            // empty interceptor list unless noted.
            routerBeanMap.put(scheme + "://user/cpf_change_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.coupon.view.CouponManagerActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://user/coupon_manager_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.coupon.view.CouponSelectActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://user/coupon_select_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.main.view.FaqsActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            // Path names differ from class names here: faqs_category_list maps to FaqsActivity and
            // faqs_details_list to FaqsDetailsActivity.
            routerBeanMap.put(scheme + "://user/faqs_category_list", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.main.view.FaqsDetailsActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://user/faqs_details_list", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.main.view.UserRewardsActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://user/rewards_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.main.view.PolicyActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://user/policy_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.verify.VerifyEmailSendActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            // verify_send_activity maps to VerifyEmailSendActivity; the email part of the class
            // names does not appear in the three verify paths.
            routerBeanMap.put(scheme + "://user/verify_send_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.verify.VerifyEmailChangeActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://user/verify_change_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.verify.VerifyEmailResultActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://user/verify_result_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.address.view.AddressSelectActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://user/address_select_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.address.view.AddressChangeActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            // address_change_activity and address_edit_activity below are separate keys for
            // separate classes, AddressChangeActivity and AddressEditActivity.
            routerBeanMap.put(scheme + "://user/address_change_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.address.view.AddressManagerActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://user/address_manager_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.address.view.AddressEditActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://user/address_edit_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.invite.InviteMainActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            // invite_main_activity opens a run of three invite routes, each a separate bean.
            routerBeanMap.put(scheme + "://user/invite_main_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.invite.InviteImageIntroduceActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            // invite_picture_introduce_activity holds InviteImageIntroduceActivity; the path says
            // picture where the class says Image.
            routerBeanMap.put(scheme + "://user/invite_picture_introduce_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.invite.InviteHistoryActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://user/invite_history_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.password.PassWordResetActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            // The key keeps the split pass_word spelling taken from PassWordResetActivity.
            routerBeanMap.put(scheme + "://user/pass_word_reset_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.feedback.FeedBackActivity.class);
            // singletonList gives an immutable one-element list, so unlike the other beans this
            // one's interceptor list cannot be added to later; it names login_interceptor only.
            b.setPageInterceptors(java.util.Collections.singletonList("login_interceptor"));
            // feed_back_activity is the only standalone route in this method with a page
            // interceptor.
            routerBeanMap.put(scheme + "://user/feed_back_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.user.feedback.FeedBackResultActivity.class);
            // The feedback result screen, unlike the feedback screen above, lists no interceptors.
            b.setPageInterceptors(new ArrayList<>(0));
            // Twenty-eight keys in all, every one distinct, so no put in this method replaces
            // another.
            routerBeanMap.put(scheme + "://user/feed_back_result_activity", b);


        }

    }



    @Override
    public String getHost() {
        // The host name alone; unlike the keys above, it carries no scheme.
        return "user";
    }

}

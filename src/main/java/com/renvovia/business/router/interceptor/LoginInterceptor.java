/*
 * Router interceptor registered as login_interceptor. A logged-out user is sent to the login page
 * that CountryVariant chooses, and chain.proceed is never called, so the first route is dropped.
 * The source page, order id and order vtoken from the first request's bundle are copied to the
 * login route.
 */
package com.renvovia.business.router.interceptor;

import androidx.annotation.NonNull;

import com.paytm.pgsdk.SpUtil;
import com.renvovia.business.body.country.CountryVariant;
import com.xiaojinzi.component.anno.InterceptorAnno;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterInterceptor;
import com.xiaojinzi.component.impl.RouterRequest;

import appcontext.AppContextProvider;

@InterceptorAnno("login_interceptor")
public class LoginInterceptor implements RouterInterceptor {

    @Override
    public void intercept(@NonNull Chain chain) {
        RouterRequest request = chain.request();
        // The original route runs only when SpUtil.getBoolean reports "user_is_log_in" as true.
        if (!SpUtil.getBoolean(AppContextProvider.getContext(), "user_is_log_in", false)) {
            // Without a raw context the request is neither forwarded nor redirected, so the
            // navigation simply ends. Absent bundle keys are passed on as 0 for
            // go_login_source_page and as null for the two strings.
            if (request.getRawContext() != null) {
                Router.with(request.getRawContext()).host("user")
                        .path(CountryVariant.INSTANCE.getLoginActivityPathString())
                        .putInt("go_login_source_page", request.bundle.getInt("go_login_source_page"))
                        .putString("order_id", request.bundle.getString("order_id"))
                        .putString("order_source_vtoken", request.bundle.getString("order_source_vtoken"))
                        .navigate();

            }
        } else {
            chain.proceed(request);
        }

    }
}

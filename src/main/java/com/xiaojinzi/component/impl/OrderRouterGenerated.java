/*
 * Registers the order module's screens in the inherited route map, each key being the default
 * scheme, ://order/ and a path. Six screens are chained: RouteResponseHelpers.registerRoute takes
 * the bean built so far with its path and hands back the bean that setTarget loads with the next
 * class, and the last one is put directly. Eight more screens follow as separate beans, one of
 * which lists login_interceptor as its only page interceptor. getHost reports order.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.google.common.base.RouteResponseHelpers;
import com.renvovia.order.details.PackagesListActivity;
import com.renvovia.order.details.TrackingInfoActivity;
import com.renvovia.order.loki.LokiOrderDetailActivity;
import com.renvovia.order.loki.LokiOrderListActivity;
import com.renvovia.order.loki.LokiOrderPreviewActivity;
import com.renvovia.order.loki.LokiOrderSearchActivity;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 路由表
 */
@Keep
@ComponentGeneratedAnno
public final class OrderRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        // All the keys below start with this scheme, which is read once per initMap call.
        final String scheme = Component.getConfig().getDefaultScheme();

        {
            // 具体的路由路径和对象的关系
            RouterBean b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(LokiOrderPreviewActivity.class);
            // Only this first chained bean is set up by hand; setTarget configures the other five.
            b.setPageInterceptors(new ArrayList<>(0));
            // RouteResponseHelpers.registerRoute registers the current bean under the path and returns a new bean with the given desc;
            // RouteResponseHelpers.setTarget sets the new bean's target class and page interceptors
            b = RouteResponseHelpers.registerRoute(scheme, "://order/loki_order_preview", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, LokiOrderListActivity.class, 0);
            // Pairs ://order/list with LokiOrderListActivity, the class set on the line before;
            // each path in the chain takes the preceding setTarget's class.
            b = RouteResponseHelpers.registerRoute(scheme, "://order/list", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, PackagesListActivity.class, 0);
            b = RouteResponseHelpers.registerRoute(scheme, "://order/order_details_packages", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, LokiOrderSearchActivity.class, 0);
            b = RouteResponseHelpers.registerRoute(scheme, "://order/search", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, TrackingInfoActivity.class, 0);
            b = RouteResponseHelpers.registerRoute(scheme, "://order/order_tracking_info", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, LokiOrderDetailActivity.class, 0);
            // The chain ends here: the bean holding LokiOrderDetailActivity has no registerRoute
            // after it, so this put is what stores it under ://order/detail.
            routerBeanMap.put(scheme + "://order/detail", b);
            // The older order screens: their own @RouterAnno routes (order details keeps its login
            // interceptor).
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.order.details.OrderDetailsActivity.class);
            // singletonList is immutable, so unlike the empty ArrayList beans this list cannot be
            // added to later; the route names login_interceptor as its one page interceptor.
            b.setPageInterceptors(java.util.Collections.singletonList("login_interceptor"));
            // order_details_activity and the chained ://order/detail are distinct keys pointing at
            // different classes.
            routerBeanMap.put(scheme + "://order/order_details_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.order.result.view.OrderResultActivity.class);
            // Each remaining bean gets its own new empty list, so none shares an interceptor list
            // with another route.
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://order/order_result_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.order.confirm.view.CodConfirmActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://order/cod_confirm_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.order.reviews.view.OrderReviewsActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://order/order_reviews_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.order.reviews.view.OrderReviewsCheckActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://order/order_reviews_check_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.order.reviews.view.OrderReviewsMyActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://order/order_reviews_my_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.order.cancel.application.OrderCancelApplicationActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            // Path and class names differ here: return_feedback_activity maps to
            // OrderCancelApplicationActivity, and return_details_activity below to
            // OrderCancelDetailActivity.
            routerBeanMap.put(scheme + "://order/return_feedback_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.order.cancel.detail.OrderCancelDetailActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            // Fourteen keys in all, every one distinct, so no put in this method replaces another.
            routerBeanMap.put(scheme + "://order/return_details_activity", b);

        }

    }



    @Override
    public String getHost() {
        return "order";
    }

}

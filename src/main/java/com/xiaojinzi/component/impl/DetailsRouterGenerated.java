package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.google.common.base.RouteResponseHelpers;
import com.renvovia.details.upgrade.activity.GoodsDetailActivity;
import com.renvovia.details.zoom.activity.GoodsImageZoomActivity;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 路由表
 */
@Keep
@ComponentGeneratedAnno
public final class DetailsRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        // All the keys below start with this scheme, which is read once per initMap call.
        final String scheme = Component.getConfig().getDefaultScheme();

        {
            // 具体的路由路径和对象的关系
            RouterBean b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(GoodsImageZoomActivity.class);
            // An empty list, so the zoom route starts with no page interceptors.
            b.setPageInterceptors(new ArrayList<>(0));
            // RouteResponseHelpers.registerRoute registers the current bean under the path and returns a new bean with the given desc;
            // RouteResponseHelpers.setTarget sets the new bean's target class and page interceptors
            b = RouteResponseHelpers.registerRoute(scheme, "://details/goods_zoom_image_new", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, GoodsDetailActivity.class, 0);
            // The last bean gets a direct put instead of an RouteResponseHelpers.registerRoute line. A route added after it must
            // follow the same path-then-class order.
            routerBeanMap.put(scheme + "://details/goods_detail_activity", b);
            // The other details screens: their own @RouterAnno routes.
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.details.zoom.activity.GoodsImageDetailActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://details/goods_zoom_image_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.details.reviews.DetailsCommentActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://details/reviews_list_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.details.reviews.ReviewsDetailActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://details/reviews_detail_activity", b);


        }

    }



    @Override
    public String getHost() {
        return "details";
    }

}

/*
 * Registers two cart screens in the inherited route map under the cart host, each keyed by the
 * default scheme plus its path with an empty interceptor list. The parent's initMap runs first,
 * and getHost reports cart.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.renvovia.cart.loki.LokiCartActivity;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 路由表
 */
@Keep
@ComponentGeneratedAnno
public final class CartRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        // Read once, so both keys share the same scheme prefix even if the config changes during
        // the call.
        final String scheme = Component.getConfig().getDefaultScheme();

        {
            // 具体的路由路径和对象的关系
            RouterBean b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(LokiCartActivity.class);
            // A new empty list per bean, so no two routes share one interceptor list object.
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://cart/loki_cart_activity", b);
            // The older bag screen: its own @RouterAnno route.
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.cart.view.ShoppingCartActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://cart/shopping_cart_activity", b);

        }

    }



    @Override
    public String getHost() {
        return "cart";
    }

}

/*
 * Registers the goods module's screens in the inherited route map, each key being the default
 * scheme, ://goods/ and a path. The first nine routes form a chain:
 * RouteResponseHelpers.registerRoute takes the bean built so far with its path and returns the
 * bean that setTarget then loads with the next class, so each path pairs with the class set just
 * before it. The ninth bean, holding ActivityPageActivity, is put directly, and seven more screens
 * follow as separate beans. getHost reports goods.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.google.common.base.RouteResponseHelpers;
import com.renvovia.goods.activity.ActivityPageActivity;
import com.renvovia.goods.category.CategoryListActivity;
import com.renvovia.goods.category.detail.CategoryDetailActivity;
import com.renvovia.goods.list.view.AddWishListActivity;
import com.renvovia.goods.search.view.GoodsIdSearchActivity;
import com.renvovia.goods.search.view.ImagePreviewClipActivity;
import com.renvovia.goods.search.view.SearchActivity;
import com.renvovia.goods.search.view.SearchImageListActivity;
import com.renvovia.goods.search.view.TextSearchResultActivity;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 路由表
 */
@Keep
@ComponentGeneratedAnno
public final class GoodsRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        // Read once, so all sixteen keys share one prefix even if the config changes during the
        // call.
        final String scheme = Component.getConfig().getDefaultScheme();

        {
            // 具体的路由路径和对象的关系
            RouterBean b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(AddWishListActivity.class);
            // Only this first bean is configured by hand; each later chained bean gets its class
            // through setTarget instead.
            b.setPageInterceptors(new ArrayList<>(0));
            // RouteResponseHelpers.registerRoute registers the current bean under the path and returns a new bean with the given desc;
            // RouteResponseHelpers.setTarget sets the new bean's target class and page interceptors
            b = RouteResponseHelpers.registerRoute(scheme, "://goods/add_wish_list_activity", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, TextSearchResultActivity.class, 0);
            b = RouteResponseHelpers.registerRoute(scheme, "://goods/search_result_activity", routerBeanMap, b, "");
            // Example of the pairing: CategoryListActivity, set here, lands under
            // ://goods/category_list_activity on the next line, not under search_result_activity
            // above.
            RouteResponseHelpers.setTarget(b, CategoryListActivity.class, 0);
            b = RouteResponseHelpers.registerRoute(scheme, "://goods/category_list_activity", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, GoodsIdSearchActivity.class, 0);
            b = RouteResponseHelpers.registerRoute(scheme, "://goods/goods_id_search_activity", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, ImagePreviewClipActivity.class, 0);
            b = RouteResponseHelpers.registerRoute(scheme, "://goods/search_image_clip", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, SearchActivity.class, 0);
            b = RouteResponseHelpers.registerRoute(scheme, "://goods/search_activity", routerBeanMap, b, "");
            // CategoryDetailActivity pairs with category_list_new_activity, not a path named after
            // it; moving either line apart shifts the pairing of every later route.
            RouteResponseHelpers.setTarget(b, CategoryDetailActivity.class, 0);
            b = RouteResponseHelpers.registerRoute(scheme, "://goods/category_list_new_activity", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, SearchImageListActivity.class, 0);
            b = RouteResponseHelpers.registerRoute(scheme, "://goods/search_image_list", routerBeanMap, b, "");
            RouteResponseHelpers.setTarget(b, ActivityPageActivity.class, 0);
            // The chain's last bean, holding ActivityPageActivity, is stored by this direct put
            // because no registerRoute call follows it; a new chained route needs its own
            // registerRoute and setTarget pair placed before this line.
            routerBeanMap.put(scheme + "://goods/action_list_activity", b);
            // The older list screens: their own @RouterAnno routes, which the route tree still
            // points at (/mk, /na, /pr, /rtg, /ven, /bagRecall).
            b = new RouterBean();
            // From here each screen gets a fresh bean, configured by hand with its own empty
            // interceptor list and stored with a single put, apart from the chain above.
            b.setDesc("");
            b.setTargetClass(com.renvovia.goods.list.view.PromoteListActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://goods/promote_list_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.goods.list.view.NewArrivalsListActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://goods/new_arrivals_list_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.goods.list.view.FlashSaleListActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://goods/flash_sale_list_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.goods.personalization.PersonalMainActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://goods/personal_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.goods.action.MeetingPlaceActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            // action_activity and the earlier action_list_activity are separate keys for separate
            // screens.
            routerBeanMap.put(scheme + "://goods/action_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.goods.list.view.PushRecallActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            routerBeanMap.put(scheme + "://goods/push_recall_activity", b);
            b = new RouterBean();
            b.setDesc("");
            b.setTargetClass(com.renvovia.goods.list.view.ProductCategoryListActivity.class);
            b.setPageInterceptors(new ArrayList<>(0));
            // All sixteen paths in this method are distinct, so no put here shares a key with
            // another.
            routerBeanMap.put(scheme + "://goods/product_category_list_activity", b);

        }

    }



    @Override
    public String getHost() {
        return "goods";
    }

}

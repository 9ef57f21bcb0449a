/*
 * Maps one URL for the feed host to FeedDetailsActivity. initMap runs the superclass initMap,
 * reads the scheme from Component's config on each call, and puts a RouterBean with no description
 * and no page interceptors into routerBeanMap.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.renvovia.feed.view.FeedDetailsActivity;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

@Keep
@ComponentGeneratedAnno
final public class FeedRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        String defaultScheme = Component.getConfig().getDefaultScheme();
        RouterBean bean;
        bean = new RouterBean();
        bean.setDesc("");
        bean.setTargetClass(com.renvovia.feed.view.FeedDetailsActivity.class);
                bean.setPageInterceptors(new ArrayList<>(0));
        
        routerBeanMap.put(defaultScheme + "://feed/feed_details_activity", bean);

    }

    @NonNull
    @Override
    public String getHost() {
        return "feed";
    }
}

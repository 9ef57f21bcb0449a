/*
 * Maps one URL for the basemodule host to SizeChartActivity. initMap runs the superclass initMap
 * first, then reads the default scheme from Component's config and puts a RouterBean with no
 * description and no page interceptors into routerBeanMap.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.renvovia.basemodule.sizechat.SizeChartActivity;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

@Keep
@ComponentGeneratedAnno
final public class BasemoduleRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        String defaultScheme = Component.getConfig().getDefaultScheme();
        RouterBean bean;
        bean = new RouterBean();
        bean.setDesc("");
        bean.setTargetClass(com.renvovia.basemodule.sizechat.SizeChartActivity.class);
                bean.setPageInterceptors(new ArrayList<>(0));
        
        routerBeanMap.put(defaultScheme + "://basemodule/size_chart_activity", bean);

    }

    @NonNull
    @Override
    public String getHost() {
        return "basemodule";
    }
}

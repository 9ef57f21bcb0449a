/*
 * Supplies the app_common module's interceptor setup to the component framework. It names no
 * interceptors of its own and returns one global interceptor, the PrefetchRouterInterceptor
 * instance fetched by class from the shared interceptor cache.
 */
package com.xiaojinzi.component.impl.interceptor;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.renvovia.prefetch.PrefetchRouterInterceptor;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.support.RouterInterceptorCache;

import java.util.ArrayList;
import java.util.List;

@Keep
@ComponentGeneratedAnno
public final class App_commonInterceptorGenerated extends ModuleInterceptorImpl {

  @Override
  public String getHost() {
    return "app_common";
  }

  @Override
  public void initInterceptorMap() {
    super.initInterceptorMap();
  }

  @Override
  @NonNull
  public List<InterceptorBean> globalInterceptorList() {
    List<InterceptorBean> result = new ArrayList<>();
    // The instance comes from the cache rather than being constructed here, but a new one-element
    // list is built on every call.
    result.add(new InterceptorBean(RouterInterceptorCache.getInterceptorByClass(PrefetchRouterInterceptor.class),0));
    return result;
  }
}

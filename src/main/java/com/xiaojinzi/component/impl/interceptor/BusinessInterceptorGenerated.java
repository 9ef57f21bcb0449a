/*
 * Supplies the business module's interceptor setup. It maps one name to an interceptor class, and
 * it exposes RedirectRouterInterceptor, taken from the shared cache, as the module's only global
 * interceptor.
 */
package com.xiaojinzi.component.impl.interceptor;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.renvovia.business.router.interceptor.LoginInterceptor;
import com.renvovia.business.router.interceptor.RedirectRouterInterceptor;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.support.RouterInterceptorCache;

import java.util.ArrayList;
import java.util.List;

@Keep
@ComponentGeneratedAnno
public final class BusinessInterceptorGenerated extends ModuleInterceptorImpl {

  @Override
  public void initInterceptorMap() {
    super.initInterceptorMap();
    // The map stores the class, not an instance, under this name. It is added after the base
    // initialisation has run.
    interceptorMap.put("login_interceptor",LoginInterceptor.class);
  }

  @Override
  public String getHost() {
    return "business";
  }

  @Override
  @NonNull
  public List<InterceptorBean> globalInterceptorList() {
    List<InterceptorBean> result = new ArrayList<>();
    // The instance comes from the cache, and a fresh list is returned on each call.
    result.add(new InterceptorBean(RouterInterceptorCache.getInterceptorByClass(RedirectRouterInterceptor.class),0));
    return result;
  }
}

/*
 * Registers the customer-service implementation when the "business" module is created and removes
 * it when the module is destroyed. The implementation is built inside getRaw, not in onCreate
 * itself.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import androidx.annotation.Keep;

import com.renvovia.business.customer.KustomerApi;
import com.renvovia.business.customer.KustomerImpl;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.support.SingletonCallable;

@Keep
@ComponentGeneratedAnno
public final class BusinessServiceGenerated extends ModuleServiceImpl {

  @Override
  public String getHost() {
    return "business";
  }

  @Override
  public void onCreate(Application app) {
    super.onCreate(app);
    // The customer-service chat, which CountryManager looks up under KustomerApi.class.
    ServiceManager.register(KustomerApi.class, new SingletonCallable<KustomerImpl>() {
      @Override
      public KustomerImpl getRaw() {
        return new KustomerImpl();
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // After this, lookups under KustomerApi.class no longer find the implementation.
    ServiceManager.unregister(KustomerApi.class);
  }
}

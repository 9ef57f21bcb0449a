/*
 * Binds the payment module's service interfaces to their India implementations while the module is
 * alive. onCreate registers four interface keys, each with a SingletonCallable whose getRaw builds
 * the implementation. onDestroy unregisters exactly those four keys. Lookups through
 * ServiceManager for these interfaces therefore depend on onCreate having run and onDestroy not
 * yet having run.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import androidx.annotation.Keep;

import payment.DortaRixApiHelperImpl;
import payment.DortaRixHelperFactory;
import payment.PaymentService;

import com.renvovia.business.payment.interfaces.IDortaRixAppInfoHelperFactory;
import com.renvovia.payment.DortaRixApiHelperFactoryIndia;
import com.renvovia.payment.DortaRixAppInfoHelperFactoryIndia;
import com.renvovia.payment.DortaRixHelperFactoryIndia;
import com.renvovia.payment.PaymentIndia;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.support.SingletonCallable;

@Keep
@ComponentGeneratedAnno
public final class PaymentServiceGenerated extends ModuleServiceImpl {

  @Override
  public String getHost() {
    return "payment";
  }

  @Override
  public void onCreate(Application app) {
    // The base module setup runs before any of this module's services are registered.
    super.onCreate(app);
    // The key is the interface class and the value is a callable, so no implementation object
    // exists until getRaw is invoked.
    ServiceManager.register(DortaRixApiHelperImpl.class, new SingletonCallable<DortaRixApiHelperFactoryIndia>() {
      @Override
      public DortaRixApiHelperFactoryIndia getRaw() {
        return new DortaRixApiHelperFactoryIndia();
      }
    });
    ServiceManager.register(IDortaRixAppInfoHelperFactory.class, new SingletonCallable<DortaRixAppInfoHelperFactoryIndia>() {
      @Override
      public DortaRixAppInfoHelperFactoryIndia getRaw() {
        return new DortaRixAppInfoHelperFactoryIndia();
      }
    });
    ServiceManager.register(DortaRixHelperFactory.class, new SingletonCallable<DortaRixHelperFactoryIndia>() {
      @Override
      public DortaRixHelperFactoryIndia getRaw() {
        return new DortaRixHelperFactoryIndia();
      }
    });
    ServiceManager.register(PaymentService.class, new SingletonCallable<PaymentIndia>() {
      @Override
      public PaymentIndia getRaw() {
        return new PaymentIndia();
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Each key unregistered here matches one registered in onCreate. Adding a registration without
    // a matching unregister would leave it bound after the module is destroyed.
    ServiceManager.unregister(DortaRixApiHelperImpl.class);
    ServiceManager.unregister(IDortaRixAppInfoHelperFactory.class);
    ServiceManager.unregister(DortaRixHelperFactory.class);
    ServiceManager.unregister(PaymentService.class);
  }
}

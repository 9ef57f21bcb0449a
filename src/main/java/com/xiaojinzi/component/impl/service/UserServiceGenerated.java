/*
 * Binds the user module's token checker and main-fragment service to their implementations.
 * onCreate registers both interface keys with SingletonCallable factories, and onDestroy removes
 * the same two keys. Lookups through ServiceManager depend on that lifecycle.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import androidx.annotation.Keep;

import com.renvovia.business.router.TokenChecker;
import com.renvovia.user.TokenCheckerImpl;
import com.renvovia.user.service.UserMainFragmentServiceImpl;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.support.SingletonCallable;

import mainservice.MainFragmentService;

@Keep
@ComponentGeneratedAnno
public final class UserServiceGenerated extends ModuleServiceImpl {

  @Override
  public String getHost() {
    return "user";
  }

  @Override
  public void onCreate(Application app) {
    super.onCreate(app);
    // Registration stores only the callable. TokenCheckerImpl is constructed inside getRaw, not at
    // registration time.
    ServiceManager.register(TokenChecker.class, new SingletonCallable<TokenCheckerImpl>() {
      @Override
      public TokenCheckerImpl getRaw() {
        return new TokenCheckerImpl();
      }
    });
    ServiceManager.register(MainFragmentService.class, new SingletonCallable<UserMainFragmentServiceImpl>() {
      @Override
      public UserMainFragmentServiceImpl getRaw() {
        return new UserMainFragmentServiceImpl();
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The unregistered keys match the two registered in onCreate, so neither binding outlives the
    // module.
    ServiceManager.unregister(TokenChecker.class);
    ServiceManager.unregister(MainFragmentService.class);
  }
}

/*
 * Gives the application module for host "cart" priority 0, and its initList only runs the
 * inherited ModuleApplicationImpl.initList with no entries of its own.
 */
package com.xiaojinzi.component.impl.application;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;

@Keep
@ComponentGeneratedAnno
public final class CartModuleAppGeneratedDefault extends ModuleApplicationImpl {
  @Override
  public String getHost() {
    return "cart";
  }

  @Override
  public int getPriority() {
    return 0;
  }

  @Override
  public void initList() {
    super.initList();
  }
}

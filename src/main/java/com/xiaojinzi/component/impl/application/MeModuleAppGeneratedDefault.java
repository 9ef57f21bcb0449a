/*
 * Gives the application module for host "me" priority 0, and its initList only runs the inherited
 * ModuleApplicationImpl.initList with nothing of its own.
 */
package com.xiaojinzi.component.impl.application;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;

@Keep
@ComponentGeneratedAnno
public final class MeModuleAppGeneratedDefault extends ModuleApplicationImpl {
  @Override
  public String getHost() {
    return "me";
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

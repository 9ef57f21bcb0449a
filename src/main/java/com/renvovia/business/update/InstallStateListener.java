package com.renvovia.business.update;

import com.google.android.play.core.install.InstallState;

import app.listener.StateUpdateListener;

/**
 * Forwards each install state update, together with the update manager, to
 * UpdateConfig$checkPlayUpdate$1.a.
 */
public final class InstallStateListener
  implements StateUpdateListener
{
  public final com.google.android.play.core.appupdate.b_2 appUpdateManager;
  
  public InstallStateListener(com.google.android.play.core.appupdate.b_2 manager)
  {
    this.appUpdateManager = manager;
  }
  
  /**
   * obj must be an InstallState, or the cast throws ClassCastException.
   */
  public final void onStateUpdate(Object obj) {
    UpdateConfig$checkPlayUpdate$1.a(appUpdateManager, (InstallState)obj);
  }
}

/*
 * Reacts to Play Core install states using the AppUpdateManager given at construction. Every
 * status other than DOWNLOADED is ignored.
 */
package com.renvovia.business.update;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Once the flexible update has downloaded: stops listening (the listener UpdateConfig holds) and
 * installs it.
 */
public final class InstallStateListener
  implements InstallStateUpdatedListener
{
  public final AppUpdateManager appUpdateManager;
  
  public InstallStateListener(AppUpdateManager manager)
  {
    this.appUpdateManager = manager;
  }
  
  @Override
  public final void onStateUpdate(InstallState state) {
    if (state.installStatus() == InstallStatus.DOWNLOADED) {
      InstallStateUpdatedListener listener = UpdateConfig.INSTANCE.getInstallListener();
      // The listener removed is whichever one UpdateConfig holds, which need not be this object.
      // When that is null the removal is skipped and completeUpdate still runs.
      if (listener != null) {
        appUpdateManager.unregisterListener(listener);
      }
      appUpdateManager.completeUpdate();
    }
  }
}

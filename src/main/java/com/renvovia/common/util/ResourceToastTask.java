/*
 * Looks up text by resource id from the application and passes it to DimenUtils.showToast. Mode 0
 * passes 0, and any other mode passes 1, which is the reverse of how ToastTask maps its mode.
 */
package com.renvovia.common.util;

import android.app.Application;

import appcontext.AppContextProvider;

import tasks.Task;

import ui.DimenUtils;

public final class ResourceToastTask implements Task {

    public final int mode;
    public final int resId;

    public ResourceToastTask(int resId, int mode) {
        this.mode = mode;
        this.resId = resId;
    }


    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Application application = AppContextProvider.getApplication();
                DimenUtils.showToast(application, 0, application.getResources().getText(resId));
                return;
            default:
                Application application2 = AppContextProvider.getApplication();
                DimenUtils.showToast(application2, 1, application2.getResources().getText(resId));
                return;
        }
    }
}

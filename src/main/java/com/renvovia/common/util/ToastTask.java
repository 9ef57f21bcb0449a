/*
 * Shows the message through DimenUtils.showToast. Mode 0 passes 1, and any other mode passes 0,
 * which is the reverse of ResourceToastTask.
 */
package com.renvovia.common.util;

import appcontext.AppContextProvider;

import tasks.Task;

import ui.DimenUtils;

public final class ToastTask implements Task {

    public final int mode;
    public final String message;

    public ToastTask(String message, int mode) {
        this.mode = mode;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DimenUtils.showToast(AppContextProvider.getApplication(), 1, message);
                return;
            default:
                DimenUtils.showToast(AppContextProvider.getApplication(), 0, message);
                return;
        }
    }
}

/*
 * Sets the shared PushGuideHelper.pushGuideEnabled flag when the dialog is shown;
 * PushDialogDismissListener clears it again on dismiss.
 */
package com.renvovia.android.infrastructure.component.biz.push;

import android.content.DialogInterface;

public final class PushDialogShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        PushGuideHelper.pushGuideEnabled = true;
    }
}

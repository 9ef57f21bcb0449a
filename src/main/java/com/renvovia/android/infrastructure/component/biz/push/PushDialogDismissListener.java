/*
 * Clears the shared PushGuideHelper.pushGuideEnabled flag when the push dialog is dismissed,
 * undoing what PushDialogShowListener sets on show.
 */
package com.renvovia.android.infrastructure.component.biz.push;

import android.content.DialogInterface;

public final class PushDialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PushGuideHelper.pushGuideEnabled = false;
    }
}

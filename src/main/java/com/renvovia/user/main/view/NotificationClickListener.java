/*
 * Click listener for the notification settings screen. Mode 0 finishes the activity, and any other
 * mode shows the activity's phone change dialog.
 */
package com.renvovia.user.main.view;

import android.view.View;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationSettingActivity activity;
    public final int mode;

    public NotificationClickListener(NotificationSettingActivity notificationSettingActivity, int i) {
        this.mode = i;
        this.activity = notificationSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = NotificationSettingActivity.closeCode;
                this.activity.finish();
                return;
            default:
                // show is called only while the dialog is dismissed, so a click while it is open
                // does nothing.
                if (this.activity.phoneChangeDialog.isDismiss()) {
                    this.activity.phoneChangeDialog.show();
                    return;
                }
                return;
        }
    }
}

package com.renvovia.user.main.view;

import com.renvovia.business.body.user.NotificationSettingResponseBody;

import app.observer.OnNotificationSelectListener;

public final class NotificationSelectListener implements OnNotificationSelectListener {
    public final NotificationSettingActivity activity;

    public NotificationSelectListener(NotificationSettingActivity notificationSettingActivity) {
        this.activity = notificationSettingActivity;
    }

    @Override // app.observer.OnNotificationSelectListener
    public final void onNotificationSelected(int position, NotificationSettingResponseBody.DataBean notificationAttrInfoDto) {
        NotificationSettingActivity notificationSettingActivity = this.activity;
        // This updates the adapter row at that position with the chosen attribute. Nothing is saved
        // to the server here.
        notificationSettingActivity.notificationAdapter.setData(position, notificationAttrInfoDto);
    }
}

/*
 * Copies each notification settings response from live data onto NotificationSettingActivity. The
 * phone number and its prefix go into the binding's text views, and the response's item list goes
 * to the activity's adapter.
 */
package com.renvovia.user.main.view;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.user.NotificationSettingResponseBody;
import com.renvovia.user.databinding.NotificationSettingActivityBinding;

public final class NotificationDataObserver implements Observer<NotificationSettingResponseBody> {
    public final NotificationSettingActivity activity;

    public NotificationDataObserver(NotificationSettingActivity notificationSettingActivity) {
        this.activity = notificationSettingActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(NotificationSettingResponseBody notificationSettingResponseBody) {
        NotificationSettingResponseBody notificationSettingResponseBody2 = notificationSettingResponseBody;
        int i = NotificationSettingActivity.closeCode;
        // The prefix from the response replaces the area code that initWithBundle set from the
        // current country's site config.
        NotificationSettingActivity notificationSettingActivity = this.activity;
        ((NotificationSettingActivityBinding) notificationSettingActivity.binding).tvPhone.setText(notificationSettingResponseBody2.getPhone());
        ((NotificationSettingActivityBinding) notificationSettingActivity.binding).tvPhoneAreaCode.setText(notificationSettingResponseBody2.getPhonePrefix());
        // The adapter receives the whole list in one call on each change, after the two phone
        // fields are set.
        notificationSettingActivity.notificationAdapter.setNewData(notificationSettingResponseBody2.getInfoBOList());
    }
}

/*
 * Posts the builder's notification through the owning MyFirebaseMessagingService when onResult is
 * called; the list and flag arguments are ignored, and onSkipped posts nothing.
 */
package com.renvovia.base;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

import callbacks.NotificationListCallback;

public final class NotificationResultCallback implements NotificationListCallback {

    public final MyFirebaseMessagingService service;
    public final NotificationCompat.Builder builder;

    public NotificationResultCallback(MyFirebaseMessagingService service, NotificationCompat.Builder builder) {
        this.service = service;
        this.builder = builder;
    }

    @Override
    public final void onResult(ArrayList list, boolean show) {
        final Notification notification = builder.build();
        // getAndIncrement hands out the current id and advances the counter, so a later
        // notification gets a new id and doesn't replace an earlier one.
        service.getNotificationManager().notify(service.getNotificationIdCounter().getAndIncrement(), notification);
    }

    @Override
    public final void onSkipped(ArrayList list, boolean shown) {
    }
}

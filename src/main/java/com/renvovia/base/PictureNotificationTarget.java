/*
 * Receives the outcome of a Glide bitmap load for a notification and calls
 * MyFirebaseMessagingService.showNotification with the builder in both cases, so a failed image
 * still produces a notification, only without a picture.
 */
package com.renvovia.base;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.load.DataSource;

import imageload.PictureLoadCallback;
import com.bumptech.glide.request.target.Target;

public final class PictureNotificationTarget implements PictureLoadCallback {

    public final NotificationCompat.Builder builder;

    public final MyFirebaseMessagingService service;

    public PictureNotificationTarget(MyFirebaseMessagingService service, NotificationCompat.Builder builder) {
       this.service = service;
        this.builder = builder;
    }

    @Override
    public final void onLoadFailed(Object model, Target<Bitmap> listener) {
         service.showNotification(builder);
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource) {
        // A null bitmap is treated like a failed load: the builder keeps whatever style it already
        // had.
        if (bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }
        service.showNotification(builder);
    }
}

/*
 * Shows a toast with a custom view holding the message and does nothing when StringUtils.isEmpty
 * reports the message empty. It shares two weak references in DimenUtils across runs. toastRef
 * lets each run cancel the toast shown before it, and viewRef lets the inflated view be reused
 * until it is collected.
 */
package com.renvovia.common.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renvovia.common.R;

import java.lang.ref.WeakReference;

import appcontext.AppContextProvider;

import tasks.Task;

import util.StringUtils;

import theme.ThemeConfig;

import ui.DimenUtils;

public final class CustomToastTask implements Task {

    public final CharSequence message;
    public final int gravity;
    public final int xOffset;
    public final int yOffset;
    public final int duration;

    public CustomToastTask(String message, int gravity, int yOffset, int duration) {
        this.message = message;
        this.gravity = gravity;
        // The horizontal offset is fixed at 0; this constructor sets only gravity and the vertical
        // offset.
        this.xOffset = 0;
        this.yOffset = yOffset;
        this.duration = duration;
    }

    @Override
    public final void run() {
        if (!StringUtils.isEmpty(message)) {
            Context context = AppContextProvider.getApplication();

            // The reference can be null before the first run, or it can hold a toast that has
            // already been collected; both cases are skipped.
            if (DimenUtils.toastRef != null) {
                final Toast oldToast = DimenUtils.toastRef.get();
                if (oldToast != null) {
                    oldToast.cancel();
                }
            }

            final Toast toast = new Toast(context);
            DimenUtils.applyToastFix(toast);
            // This is stored before show so that the next run can cancel this toast.
            DimenUtils.toastRef = new WeakReference<>(toast);

            // The toast view is cached and reused while it is still referenced
            View view = null;
            if (DimenUtils.viewRef != null) {
                view = DimenUtils.viewRef.get();
            }
            if (view == null) {
                view = View.inflate(context, R.layout.common_toast_layout_black, null);
                // The brand background is applied only when the view is inflated. A cached view
                // keeps whatever background it got at inflation.
                if (ThemeConfig.brandEnabled) {
                    view.setBackgroundResource(R.drawable.new_brand_shape_toast_bg);
                }
                DimenUtils.viewRef = new WeakReference<>(view);
            }
            toast.setView(view);

            ((TextView) view.findViewById(R.id.tv_message)).setText(message);
            toast.setGravity(gravity, xOffset, yOffset);
            toast.setDuration(duration);
            toast.show();
        }
    }
}

/*
 * Looks up Toast's mTN field and that field's mHandler field by reflection when the class loads;
 * if either lookup fails, both stay null. An instance wraps a target Handler, forwards messages to
 * it, and drops any Exception raised while delivering a message.
 */
package com.renvovia.common.util;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

public final class SafeToastHandler extends Handler {
    public static final Field toastTnField;
    public static final Field tnHandlerField;

    static {
        Field toastTn = null;
        Field tnHandler = null;
        try {
            toastTn = Toast.class.getDeclaredField("mTN");
            toastTn.setAccessible(true);
            // The field is searched for on the declared type of mTN.
            tnHandler = toastTn.getType().getDeclaredField("mHandler");
            tnHandler.setAccessible(true);
        } catch (Exception ignored) {
        }
        toastTnField = toastTn;
        tnHandlerField = tnHandler;
    }

    public final Handler target;

    public SafeToastHandler(Handler target) {
        this.target = target;
    }

    // Exceptions thrown while delivering a toast message are swallowed
    @Override
    public final void dispatchMessage(Message msg) {
        try {
            // This ends in handleMessage, which forwards to target. Only Exception is caught, so
            // an Error still propagates.
            super.dispatchMessage(msg);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        target.handleMessage(msg);
    }
}

// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served by Maven Central):
// no system dialog is shown; each asked permission is answered with what the activity already holds.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.permission.PermissionInterceptor;
import callbacks.NotificationListCallback;

import java.util.ArrayList;

public final class PermissionFragment {
    private PermissionFragment() {
    }

    /** Requests permissions for activity; interceptor receives the granted and the denied ones. */
    public static void a(Activity activity, ArrayList<String> permissions, PermissionInterceptor interceptor,
                         NotificationListCallback callback) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) {
            interceptor.onPermissionsGranted(activity, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            interceptor.onPermissionsDenied(activity, permissions, denied, false, callback);
        }
    }
}

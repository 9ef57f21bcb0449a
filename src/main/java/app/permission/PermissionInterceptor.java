/*
 * Defines the permission flow for an activity. The request call and both outcome calls carry the
 * same NotificationListCallback, so an implementation can report results back through it.
 */
package app.permission;

import android.app.Activity;

import callbacks.NotificationListCallback;

import java.util.ArrayList;

/** Starts a permission request and receives its granted and denied results. */
public interface PermissionInterceptor {
    void requestPermissions(Activity activity, ArrayList permissions, NotificationListCallback callback);

    void onPermissionsGranted(Activity activity, ArrayList allPermissions, ArrayList grantedPermissions, boolean allGranted, NotificationListCallback callback);

    void onPermissionsDenied(Activity activity, ArrayList allPermissions, ArrayList deniedPermissions, boolean neverAskAgain, NotificationListCallback callback);
}

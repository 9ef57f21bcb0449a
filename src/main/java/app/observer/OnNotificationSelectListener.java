package app.observer;

import com.renvovia.business.body.user.NotificationSettingResponseBody;

/**
 * Hears the picks in the push settings list; the list's click handler reads it back to reach the
 * settings screen that saves the pick.
 */
public interface OnNotificationSelectListener {

    /** The list row at position now holds the picked item. */
    void onNotificationSelected(int position, NotificationSettingResponseBody.DataBean item);
}

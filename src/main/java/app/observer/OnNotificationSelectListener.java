package app.observer;

/**
 * Hears the picks in the push settings list; the list's click handler reads it back to reach the
 * settings screen that saves the pick.
 */
public interface OnNotificationSelectListener {
}

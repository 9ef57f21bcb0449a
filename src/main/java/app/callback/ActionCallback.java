package app.callback;

/**
 * Hears the user ask to retry a job whose loading failed.
 */
public interface ActionCallback {
    void onRetry();
}

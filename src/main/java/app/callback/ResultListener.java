package app.callback;

/**
 * Hears whether a job (such as a share to another app) succeeded.
 */
public interface ResultListener {
    void onResult(boolean result);
}

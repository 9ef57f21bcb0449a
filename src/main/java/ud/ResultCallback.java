package ud;

/**
 * Hands the result of a choice or a request back to the screen that asked for it.
 */
public interface ResultCallback<T> {
    void callback(T result);
}

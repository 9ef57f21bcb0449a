package callback;

/**
 * Runs once the work the caller started has succeeded.
 */
public interface Callback {
    void apply();
}

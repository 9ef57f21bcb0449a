package ud;

/**
 * Runs once the request the caller started has done its work (no result is handed back).
 */
public interface Callback {
    void apply();
}

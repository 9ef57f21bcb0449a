package ud;

/**
 * Runs once the request the caller started has done its work (no result is handed back); the same
 * callback as callback.Callback.
 */
public interface Callback extends callback.Callback {
}

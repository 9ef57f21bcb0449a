/*
 * Receives a web error as a single message string.
 */
package app.web;

public interface WebErrorCallback {
    void onError(String message);
}

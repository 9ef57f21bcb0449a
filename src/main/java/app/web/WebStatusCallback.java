/*
 * Receives page events with code, description and URL, and integer status updates.
 */
package app.web;

public interface WebStatusCallback {
    void onPageEvent(int code, String description, String url);

    void onStatus(int status);
}

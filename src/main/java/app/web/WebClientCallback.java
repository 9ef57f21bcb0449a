/*
 * Receives page start, page finish, URL load, reload and SSL error events from a web client.
 */
package app.web;

import android.net.http.SslError;

public interface WebClientCallback {
    void onPageFinish(String url);

    void onPageStart(String url);

    void onReload();

    void onSslError(SslError sslError);

    void onUrlLoad(String url);
}

// Stand-in for the Paytm payment gateway SDK (not served by Maven Central): the step that reads a
// payment page's HTTP response on the UI thread. The stand-in only closes the response; it reads no
// payment from it, so nothing is ever reported as paid.
package com.paytm.pgsdk;

import okhttp3.Response;

public final class i_2 implements Runnable {
    private final Response response;

    public i_2(int kind, Object callback, Response response) {
        this.response = response;
    }

    @Override
    public void run() {
        if (response.body() != null) {
            response.body().close();
        }
    }
}

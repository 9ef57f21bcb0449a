package com.renvovia.business.jsbridge;

import android.webkit.WebChromeClient;

/**
 * The plain web page's chrome client; the page's title comes from its extras, not from the page.
 */
public class BaseWebChromeClient extends WebChromeClient {
    public final BaseWebViewActivity activity;

    public BaseWebChromeClient(BaseWebViewActivity activity) {
        this.activity = activity;
    }
}

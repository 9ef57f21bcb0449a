package com.renvovia.business.jsbridge;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The plain web page's client: links open inside the page's own web view.
 */
public class BaseWebViewClient extends WebViewClient {
    public final BaseWebViewActivity activity;

    public BaseWebViewClient(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}

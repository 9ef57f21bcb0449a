// Stand-in for the Paytm payment gateway SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): the web view that would show the payment page. It loads no page, so no
// payment is ever made through it.
package com.paytm.pgsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class PaytmWebView extends WebView {

    public PaytmWebView(Context context) {
        super(context);
    }

    public PaytmWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

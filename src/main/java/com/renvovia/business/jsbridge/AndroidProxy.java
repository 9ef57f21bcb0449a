package com.renvovia.business.jsbridge;

/**
 * The object the plain web page offers its documents as "androidProxy". The app's documents call
 * none of its methods, so it only holds the page.
 */
public class AndroidProxy {
    public final BaseWebViewActivity activity;

    public AndroidProxy(BaseWebViewActivity activity) {
        this.activity = activity;
    }
}

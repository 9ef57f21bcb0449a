package com.renvovia.vessel.component.bridge.vbridge;

import android.webkit.JavascriptInterface;

/**
 * The legacy "vbridge" JavaScript object that JsBridgeRegistrar adds to the web view; pages read
 * the container's meta data through it.
 */
public interface VInterface {
    @JavascriptInterface
    String getVesselMeta();
}

package com.renvovia.android.infrastructure.component.biz.rate;

import com.renvovia.business.jsbridge.JsBridgeMarker;

/**
 * Marker only; it adds no members to the bridge.
 */
public final class RateBridge implements JsBridgeMarker {
    
}

package com.renvovia.business.jsbridge;

/**
 * Declares no methods; it only gives bridge types a shared type.
 */
public interface JsBridgeMarker {
}

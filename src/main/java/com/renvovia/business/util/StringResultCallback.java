/*
 * Single-method callback that is handed one String result.
 */
package com.renvovia.business.util;

public interface StringResultCallback {
    void onResult(String value);
}

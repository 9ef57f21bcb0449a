/*
 * Single-method listener that receives one String value through onValue.
 */
package com.renvovia.business.util;

public interface StringValueListener {
    void onValue(String value);
}

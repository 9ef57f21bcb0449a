/*
 * Holds a single static, insertion-ordered raw map that the whole process shares.
 */
package com.renvovia.business.jsbridge;

import java.util.LinkedHashMap;

public abstract class CallbackRegistry {

    public static final LinkedHashMap callbacks = new LinkedHashMap<>();
}

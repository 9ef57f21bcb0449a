/*
 * Adds nothing to TypeWrapper; it only passes its s_2 source to the superclass constructor.
 */
package com.renvovia.common.util;

import com.google.common.reflect.s_2;

import reflection.TypeWrapper;

public final class TypeTokenWrapper extends TypeWrapper {

    public TypeTokenWrapper(s_2 source) {
        super(source);
    }
}

/*
 * Holds a Kotlin Lazy that builds meMainModel on first access.
 */
package com.renvovia.android.domain.me.impl;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class MeDomainHolder {
    public static final Lazy meMainModel = LazyKt.lazy(MeDomainImpl$meMainModel$2.INSTANCE);
}

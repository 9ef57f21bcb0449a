package com.renvovia.android.library.bee.expose;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ExposeBeanConverterHelper {
    public static final Lazy noneConverter = LazyKt.lazy(ExposeBeanConverterHelper$NONE$2.INSTANCE);
    public static final Lazy originConverter = LazyKt.lazy(ExposeBeanConverterHelper$ORIGIN$2.INSTANCE);
    public static final Lazy compatConverter = LazyKt.lazy(ExposeBeanConverterHelper$COMPAT$2.INSTANCE);

    /**
     * Always returns the origin converter, built on the first call. The none and compat converters
     * are built only when their getValue runs.
     */
    public static ExposeBeanConverter getConverter() {
        return (ExposeBeanConverter) originConverter.getValue();
    }
}

/*
 * Holds three lazily built converters. getConverter always returns the one in originConverter,
 * which LazyKt.lazy creates on first access and reuses afterwards.
 */
package com.renvovia.android.library.bee.expose;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ExposeBeanConverterHelper {
    public static final Lazy noneConverter = LazyKt.lazy(NullBeanConverter::new);
    public static final Lazy originConverter = LazyKt.lazy(PassThroughBeanConverter::new);
    public static final Lazy<ExposeBeanConverter> compatConverter = LazyKt.lazy(CompatConverterProvider.INSTANCE);

    public static ExposeBeanConverter getConverter() {
        return (ExposeBeanConverter) originConverter.getValue();
    }
}

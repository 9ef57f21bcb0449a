package com.renvovia.android.library.bee.expose

/**
 * Creates the compat converter used to turn exposure holders into NbEvent beans.
 */
internal object CompatConverterProvider : () -> TrackingBeanConverter {
    /**
     * Each call builds a new converter, and no instance is cached or shared.
     */
    override fun invoke(): TrackingBeanConverter {
        return TrackingBeanConverter()
    }
}

package com.google.android.gms.measurement.internal

/**
 * A value supplier of the measurement library (its flags' defaults), under the name the app's
 * shrunk copy of the library gave it; the served library names its own one otherwise.
 */
interface k3_2 {
    fun zza(): Any?
}

package com.google.android.play.core.internal

/** A split could not be installed into the class loader. */
class zzbt(message: String) : Exception(message)

package com.renvovia.business.router

import java.io.Serializable

/**
 * A route argument put into a Bundle as one Serializable, so a value of any type (or null) travels
 * under its key; the receiving screen unwraps [data].
 */
class RouterParamValue<T>(@JvmField val data: T) : Serializable

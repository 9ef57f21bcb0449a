/*
 * Holds an optional image scene for the default case and one for wifi.
 */
package com.renvovia.common.imageloader

import java.io.Serializable

data class ImageCondition(val default: ImageScene?, val wifi: ImageScene?) : Serializable

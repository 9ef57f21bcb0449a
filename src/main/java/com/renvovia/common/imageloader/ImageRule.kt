package com.renvovia.common.imageloader

import java.io.Serializable

/**
 * hd: hd image width, 540 by default
 * thumb: thumbnail width, null by default
 * q: image quality, 85 by default
 */
data class ImageRule(val hd: Int = 540, val thumb: Int? = null, val q: Int = 85) : Serializable

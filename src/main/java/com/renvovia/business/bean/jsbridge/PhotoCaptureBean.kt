/*
 * Holds a captured photo's nullable temporary image path and img value.
 */
package com.renvovia.business.bean.jsbridge

data class PhotoCaptureBean(val tempImagePath: String?, val img: String?)

/*
 * Holds a list of image upload results alongside a list of file path strings.
 */
package com.renvovia.business.bean.jsbridge

import com.renvovia.business.bean.order.cancel.UploadImageResult

data class ImageUploadedBean(val dataArray: List<UploadImageResult>, val filePaths: List<String>)

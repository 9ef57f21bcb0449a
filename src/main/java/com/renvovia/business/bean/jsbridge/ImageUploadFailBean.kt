package com.renvovia.business.bean.jsbridge

/**
 * error_type Int 错误类型
 *
 * reason String 错误的原因，此字段为可选字段
 */
data class ImageUploadFailBean(val errorType: Int, val reason: String = "")

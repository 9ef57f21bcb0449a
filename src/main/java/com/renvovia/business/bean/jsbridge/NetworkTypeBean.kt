package com.renvovia.business.bean.jsbridge

/**
 * 网络类型
 */
data class NetworkTypeBean(val networkType: String?)

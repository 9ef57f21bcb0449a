/*
 * Holds the tapped index and optional text, which may be null.
 */
package com.renvovia.business.bean.jsbridge

data class MediaPickChannelBean(val tapIndex: Int, val text: String?)

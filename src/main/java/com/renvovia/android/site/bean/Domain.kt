/*
 * Serializable domain configuration: environment domain beans plus three host strings, all
 * nullable and without defaults.
 */
package com.renvovia.android.site.bean

import java.io.Serializable

/**
 * Description: Url domainbean
 */
data class Domain(
    /**
     * 生产域名
     */
    val prod: DomainEnvBean?,

    /**
     * 预发域名
     */
    val pre: DomainEnvBean?,

    /**
     * 测试域名
     */
    val test: DomainEnvBean?,

    val testHost: String?,

    val proHost: String?,

    val proHostNew: String?,
) : Serializable {
    companion object {
        /**
         * Fixed serial version stops a computed one from changing with the fields.
         */
        private const val serialVersionUID = -1L
    }
}

package io.grpc

import java.io.Serializable

/** Turns a header value into its wire bytes ([e]) and back ([o]). */
interface d1_2 {
    fun e(value: Serializable): ByteArray

    fun o(serialized: ByteArray): Any
}

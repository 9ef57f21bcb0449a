package io.grpc

import java.io.Serializable

/** Turns a header value into its wire bytes ([toBytes]) and back ([fromBytes]). */
interface HeaderValueCodec {
    fun toBytes(value: Serializable): ByteArray

    fun fromBytes(serialized: ByteArray): Any
}

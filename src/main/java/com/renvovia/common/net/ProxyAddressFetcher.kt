package com.renvovia.common.net

import java.net.InetSocketAddress
import java.net.SocketAddress
import java.util.concurrent.Callable

/**
 * Reads the HTTP proxy the system is set to use (the http.proxyHost and http.proxyPort
 * properties). Gives null when none is set or the port is not a number, so no proxy is used.
 */
class ProxyAddressFetcher : Callable<SocketAddress?> {
    override fun call(): SocketAddress? {
        val host = System.getProperty("http.proxyHost")
        if (host.isNullOrEmpty()) return null
        val port = System.getProperty("http.proxyPort")?.toIntOrNull() ?: return null
        return InetSocketAddress.createUnresolved(host, port)
    }
}

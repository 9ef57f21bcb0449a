package com.renvovia.vessel.http

import java.io.InputStream

/** Supplies the web container with images from the app's own image cache. */
interface ResourceFetcher {
    /** The image at [url], or null to let the web view load it itself; the caller closes the stream. */
    fun requestImage(url: String): InputStream?
}

/*
 * Asks Glide for the URL with a cache-only request and blocks on the result. On a hit, it rebuilds
 * config with that URL and no request listener, stores the built request in
 * configBuilder.requestManager and returns true. A null result or anything thrown returns false.
 */
package com.renvovia.common.imageloader

import android.content.Context
import android.util.Log
import app.bridge.TaggedDelegate
import app.glide.GlideRequestConfig
import app.glide.ImageRequest

internal suspend inline fun loadLocalImageFromGlide(
  context: Context,
  _540Url: String,
  configBuilder: GlideRequestConfig,
  config: ImageRequest,
): Boolean {
  Log.i("ImageUrlProcessor", "load local thumbUrl: $_540Url")
  // the instance is only created; the request comes from the static builder
  TaggedDelegate(22)
  val request = GlideRequestConfig()
  request.setSource(_540Url)
  val buildGlideRequest = TaggedDelegate.buildGlideRequest(context, ImageRequest(request)).onlyRetrieveFromCache(true)
  val submit = buildGlideRequest.submit()
  try {
    // get() blocks the calling thread until the cache-only load finishes.
    submit.get() ?: return false

    Log.d("ImageUrlProcessor", "loaded local thumbUrl: $_540Url")
    TaggedDelegate(22)
    val imageRequest = config.toBuilder().setRequestListener(null).setSource(_540Url).build()
    configBuilder.requestManager = TaggedDelegate.buildGlideRequest(context, imageRequest)
    return true
  } catch (t: Throwable) {
    return false
  }
}

/*
 * Builds an image request for a URI. Cached local thumbnails are tried first, and
 * ImageUrlProcessor.convertThumbnail runs only when none loads. The source then comes from the url
 * holder, and the finished request is passed to callback.
 */
package com.renvovia.common.imageloader

import android.content.Context
import android.net.Uri
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import kotlin.jvm.internal.Ref

internal suspend fun convertWithThumbnails(
  uri: Uri,
  newPath: Ref.ObjectRef<String>,
  context: Context,
  configBuilder: GlideRequestConfig,
  config: ImageRequest,
  rule: ImageRule,
  callback: (ImageRequest) -> Unit,
  url: Ref.ObjectRef<String?>,
) {
  // 依次尝试 540/360/750 宽度的本地缩略图
  suspend fun loadWidth(width: Int): Boolean {
    // Keeps the URI's other parts and swaps in newPath.element with the width, then quality 85,
    // applied.
    val thumbUrl = uri
      .buildUpon()
      .path(ImageUrlProcessor.applyQuality(85, ImageUrlProcessor.applyWidth(width, newPath.element)))
      .toString()
    return ImageUrlProcessor.loadLocalImage(context, thumbUrl, configBuilder, config) != null
  }

  // Short-circuit or: a hit at 540 skips 360 and 750.
  if (loadWidth(540) || loadWidth(360) || loadWidth(750)) {
    // a local 540/360/750 width thumbnail was loaded, no thumbnail conversion needed
  } else {
    ImageUrlProcessor.convertThumbnail(
      rule,
      uri,
      newPath.element,
      configBuilder,
      context,
      config,
    )
  }

  // Runs after either branch, using url.element as it stands then.
  configBuilder.setSource(url.element)
  val imageRequest = ImageRequest(configBuilder)
  callback.invoke(imageRequest)
}

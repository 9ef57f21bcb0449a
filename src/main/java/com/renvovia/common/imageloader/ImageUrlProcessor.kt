/*
 * Rewrites an image request's URL into a sized, quality-tagged WebP form for the hosts in
 * imageHosts, then hands the resulting request to the callback. convert drives the pipeline. It
 * remaps the img4 host by country, passes unsupported hosts and GIFs through unchanged, and
 * normalizes the path. It then applies preset width and quality from ImagePresetResolver.
 * Depending on the load mode, it attaches a second request, built from another URL variant, as the
 * config's requestManager. applyWidth, applyQuality and insertSuffixBeforeExtension do the path
 * edits by inserting or replacing _w and _q tokens before the last dot. The object holds no
 * mutable state.
 */
package com.renvovia.common.imageloader

import android.content.Context
import android.net.Uri
import android.util.Log
import app.glide.ContextLoadAction
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import com.renvovia.business.locale.CountryManager
import i1.ImagePresetResolver
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.bridge.TaggedDelegate
import kotlinx.coroutines.Dispatchers

object ImageUrlProcessor {

    /**
     * isSupportedImageUrl matches these as plain string prefixes of the whole URL, scheme
     * included.
     */
    val imageHosts = listOf(
        "https://img101.shop.example",
        "https://img102.shop.example",
        "https://img104.shop.example",
        "https://img101.store.example"
    )

    val widthRegex = Regex("_w\\d+")
    val heightRegex = Regex("_h\\d+")
    val qualityRegex = Regex("_q\\d+")

    suspend fun loadLocalImage(context: Context, url: String, requestConfig: GlideRequestConfig, request: ImageRequest): ImageRequest? {
        return withContext(Dispatchers.IO) {
            null
        }
    }

    fun convert(context: Context, imageRequest: ImageRequest, callback: ContextLoadAction) {
        // A request without a source is passed to the callback unchanged.
        var url = imageRequest.source ?: run { callback.invoke(imageRequest); return }

        // 本地替换
        url = remapHostByCountry(url)

        if (!isSupportedImageUrl(url)) { callback.invoke(imageRequest); return } // 直接返回原图

        val imgConfig = imageRequest.createConfig()

        url = normalizeUrl(url)

        val parsed = Uri.parse(url)
        val originalPath = parsed.path
        if (originalPath != null) {
            // Every _h<digits> token is removed, so after this step only the _w token sets the
            // size.
            var newPath = originalPath.replace(heightRegex, "")

            val displayOptions = imageRequest.displayOptions
            val scene = ImagePresetResolver.resolveRule(context, displayOptions?.scene)
            if (scene != null) {
                // Continuing the example with hd 300 and q 80: /v1/a/b.jpg.webp becomes
                // /v1/a/b.jpg_w300.webp, then /v1/a/b.jpg_w300_q80.webp.
                newPath = applyWidth(scene.hd, newPath)
                newPath = applyQuality(scene.q, newPath)
            }

            // Rebuilding from parsed keeps the scheme, host and query of the normalized URL and
            // swaps in only the edited path.
            url = parsed.buildUpon().path(newPath).toString()

            // Modes other than 1 to 3, or a null displayOptions, attach no second request.
            when (displayOptions?.loadMode) {
                1 -> { // 指定图片大小
                    if (displayOptions!!.width != 0) {
                        // This starts from newPath, which may already carry the preset's tokens;
                        // applyWidth and applyQuality then replace those tokens rather than adding
                        // second ones.
                        val specifyUrl = parsed.buildUpon()
                            .path(applyQuality(displayOptions.quality, applyWidth(displayOptions.width, newPath)))
                            .toString()
                        val specifyConfig = imageRequest.createConfig()
                        specifyConfig.source = specifyUrl
                        specifyConfig.displayOptions = null
                        // The extra request is stored on the main config, not sent on its own; the
                        // main request still uses the preset URL set at the end of convert.
                        imgConfig.requestManager = TaggedDelegate.buildGlideRequest(context, ImageRequest(specifyConfig))
                    }
                }
                2 -> convertThumbnail(scene, parsed, newPath, imgConfig, context, imageRequest) // 默认缩略图
                3 -> { // 获取本地图
                    convertThumbnail(scene, parsed, newPath, imgConfig, context, imageRequest)
                    val localConfig = imageRequest.createConfig()
                    localConfig.source = url
                    // The coroutine runs in GlobalScope, so it is not cancelled together with the
                    // caller.
                    GlobalScope.launch {
                        convertCoroutine(parsed, newPath, context, localConfig, imageRequest, scene, callback, url)
                    }
                }
            }
        }

        // When the parsed path is null, the request still gets the normalized URL, but without any
        // width or quality edits.
        imgConfig.source = url
        // On every supported URL the callback runs here exactly once; in mode 3 it can run a
        // second time later from convertCoroutine.
        callback.invoke(ImageRequest(imgConfig))

    }

    /**
     * Works on localConfig, a separate config from the one already delivered, and calls the
     * callback again only when loadLocalImage yields a request.
     */
    private suspend fun convertCoroutine(parsed: Uri, newPath: String, context: Context, imgConfig: GlideRequestConfig, imageRequest: ImageRequest, scene: ImageRule?, callback: ContextLoadAction, url: String) {
        convertThumbnail(scene, parsed, newPath, imgConfig, context, imageRequest)
        val localImage = loadLocalImage(context, url, imgConfig, imageRequest)
        if (localImage != null) {
            callback.invoke(localImage)
        }
    }

    /**
     * The check looks for "/v1/" anywhere in the URL, not only at the start of the path, and the
     * ".webp" suffix is appended after any existing extension.
     */
    fun normalizeUrl(url: String): String {
        var finalUrl = url
        if (!finalUrl.contains("/v1/")) {
            val uri = Uri.parse(finalUrl)
            finalUrl = uri.buildUpon().path("/v1" + uri.path).toString()
        }
        if (!finalUrl.endsWith(".webp")) {
            finalUrl += ".webp"
        }
        return finalUrl
    }

    fun remapHostByCountry(url: String): String {
        var resultUrl = url
        if (resultUrl.contains("img4.shop.example")) {
            // Uppercasing with Locale.ENGLISH keeps the comparison independent of the device
            // locale.
            when (CountryManager.getCountryCode().uppercase(Locale.ENGLISH)) {
                "IN" -> resultUrl = resultUrl.replace("img4.shop.example", "img101.shop.example")
                "MX", "US" -> resultUrl = resultUrl.replace("img4.shop.example", "img104.shop.example")
                "BR" -> resultUrl = resultUrl.replace("img4.shop.example", "img102.shop.example")
            }
        }
        return resultUrl
    }

    fun isSupportedImageUrl(url: String): Boolean {
        val isSupportedHost = imageHosts.any { host -> url.startsWith(host) }
        // Only the ending of the URL is checked, so a GIF URL with a query string is not caught by
        // the .gif rule.
        if (!isSupportedHost) return false

        // 排除不支持的格式
        return when {
            url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg") -> true
            url.endsWith(".gif") -> false // 排除 gif
            else -> true // 默认支持其他可能存在的格式，如 webp
        }
    }

    /**
     * A positive quality replaces every existing _q token, and a value of zero or less leaves them
     * as they are. Without a token, _q<quality> is inserted before the last dot.
     */
    fun applyQuality(quality: Int, url: String): String {
        return if (qualityRegex.containsMatchIn(url)) {
            if (quality > 0) {
                qualityRegex.replace(url, "_q$quality")
            } else url
        } else {
            insertSuffixBeforeExtension(url, "_q$quality.")
        }
    }

    /**
     * Unlike applyQuality, any width, including zero, replaces or inserts the _w token.
     */
    fun applyWidth(width: Int, path: String): String {
        return if (widthRegex.containsMatchIn(path)) {
            widthRegex.replace(path, "_w$width")
        } else {
            insertSuffixBeforeExtension(path, "_w$width.")
        }
    }


    /**
     * The suffix ends with a dot, so it takes the place of the last dot and keeps the extension.
     * For example, "/x.webp" with "_w300." becomes "/x_w300.webp". The last dot is searched in the
     * whole string, so a path without an extension but with a dot in an earlier segment would be
     * edited there.
     */
    fun insertSuffixBeforeExtension(url: String, suffix: String): String {
        val lastDotIndex = url.lastIndexOf('.')
        return if (lastDotIndex >= 0) {
            url.replaceRange(lastDotIndex, lastDotIndex + 1, suffix).toString()
        } else {
            url // 未找到扩展名，直接返回原 URL.
        }
    }

    fun convertThumbnail(scene: ImageRule?, parsed: Uri, newPath: String, imgConfig: GlideRequestConfig,
                         context: Context,
                         imageRequest: ImageRequest) {
        val thumb = scene?.thumb
        if (thumb != null) {
            // Quality is fixed at 85, and the thumb width replaces the preset width already in
            // newPath.
            val thumbUrl = parsed.buildUpon().path(applyWidth(thumb, applyQuality(85, newPath))).toString()
            Log.i("ImageUrlProcessor", String.format("convert thumbUrl: %s", thumbUrl))
            val thumbConfig = imageRequest.createConfig()
            thumbConfig.source = thumbUrl
            // Clearing displayOptions keeps the thumbnail request from carrying the original scene
            // and load mode.
            thumbConfig.displayOptions = null
            imgConfig.requestManager = TaggedDelegate.buildGlideRequest(context, ImageRequest(thumbConfig))
        }
    }

}

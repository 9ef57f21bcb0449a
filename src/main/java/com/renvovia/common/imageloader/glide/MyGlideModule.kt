/*
 * Configures Glide for the app. It registers a custom view-target tag id when the image loader's
 * delegate is a TaggedDelegate. It also routes GlideUrl loading through an OkHttp client shared in
 * OkHttpClientHolder. That client is built once, with caching, a read timeout and a network
 * interceptor, and only when no other code has stored one already.
 */
package com.renvovia.common.imageloader.glide

import android.app.Application
import android.content.Context
import image.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.renvovia.android.library.http.client.OkHttpParam
import com.renvovia.common.R
import network.NetworkInterceptor
import eg.OkHttpClientHolder
import j0.TagHolder
import okhttp3.OkHttpClient
import com.bumptech.glide.module.AppGlideModule as GlideModuleBase
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream
import app.bridge.TaggedDelegate
import appcontext.AppContextProvider

open class MyGlideModule: GlideModuleBase() {

    final override fun applyOptions(context: Context, builder: GlideBuilder) {
        val tagHolder = ImageLoader.instance().delegate as TaggedDelegate?
        tagHolder?.let {
            val tagId = R.id.glide_custom_view_target_tag
            // The tag id can be set only before the first tagged request; once TagHolder records
            // use, a second setting fails loudly instead of leaving views tagged under two ids.
            if (TagHolder.tagIdUsed) {
                throw IllegalArgumentException("You cannot set the tag id more than once or change the tag id after the first request has been made")
            }
            TagHolder.tagId = tagId
        }
    }

    final override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {

        // An existing client is reused as is, so the settings below apply only when this module
        // creates it.
        if (OkHttpClientHolder.client == null) {
            val application: Application = AppContextProvider.getApplication()
            val param = OkHttpParam(application)
            param.enableCache = true
            param.readTimeout = 20L
            val interceptor = NetworkInterceptor(0)
            (param.interceptors as MutableList<Any>).add(interceptor)
            OkHttpClientHolder.client = com.google.android.play.core.internal.OkHttpClients.newClient(param)
        }

        val client: OkHttpClient? = OkHttpClientHolder.client
        // Replacing the default loader sends every GlideUrl fetch through the shared client and
        // its interceptors. The !! fails here if the client factory returned null.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client!!))
    }
}

package imagerequest

import app.glide.GlideRequestConfig

/** The options of one image load under the other names their callers use (see [GlideRequestConfig]). */
typealias ImageRequestConfig = GlideRequestConfig

typealias ImageRequestBuilder = GlideRequestConfig

typealias RequestConfig = GlideRequestConfig

package image

/** The options of one image load under the name its callers use (see [app.glide.GlideRequestConfig]). */
typealias ImageConfig = app.glide.GlideRequestConfig

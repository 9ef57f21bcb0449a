package app.glide

/**
 * An image load's request: the same options under the same names as the config it is built from,
 * so it is that class (ImageRequest(config) copies a config; toConfig()/toBuilder() copy it back).
 */
typealias ImageRequest = GlideRequestConfig

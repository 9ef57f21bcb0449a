package preload

import com.bumptech.glide.util.ViewPreloadSizeProvider

/**
 * The size that a list's image preloader asks for: Glide's view size provider, which holds the
 * size of the view it is given (none until then, so nothing is preloaded).
 */
open class ViewSizeHolder : ViewPreloadSizeProvider<Any>()

package meltevio

/** The colour-choice listener of a goods card's colour list (see [app.image.SkuClickListener]). */
typealias AppInfoListener = app.image.SkuClickListener

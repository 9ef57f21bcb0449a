package app.share

import android.os.Bundle

/** The share parameters a share-media builder collects before it builds. */
open class ShareParamsBuilder {
    val parameters: Bundle = Bundle()
}

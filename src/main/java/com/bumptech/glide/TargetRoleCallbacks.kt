package com.bumptech.glide

import com.bumptech.glide.load.ImageHeaderParser
import com.renvovia.business.body.category.FilterItemBody
import com.renvovia.common.util.FileUriUtils
import header.ImageTypeReader
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import com.scwang.smart.refresh.layout.api.RefreshLayout
import listener.DispatchingClickListener
import java.io.File
import java.io.IOException
import java.io.InputStream

// kind tells which role this instance plays; target holds the object that role works on.
// The shrinker also merged here Glide, Facebook SDK, Play services, Firebase, zxing, OkHttp,
// ExoPlayer, XXPermissions and split-install roles that nothing in the app creates and that reach
// those libraries' private or internal members; they are left out (the libraries run their own).
class TargetRoleCallbacks(@JvmField var target: Any?, @JvmField var kind: Int) :
    ImageTypeReader, SingleOnSubscribe<Any>, DispatchingClickListener {

    constructor(refresh: RefreshLayout) : this(refresh, 27)

    @Throws(IOException::class)
    override fun k(parser: ImageHeaderParser): ImageHeaderParser.ImageType {
        try {
            return parser.getType(target as InputStream)
        } finally {
            (target as InputStream).reset()
        }
    }

    // the remaining part of a 300 ms minimum, passed in the upper 16 bits
    fun finishRefresh() {
        (target as RefreshLayout).finishRefresh()
    }

    fun finishLoadMore() {
        (target as RefreshLayout).finishLoadMore()
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        emitter.onSuccess(FileUriUtils.getFileUri(target as File))
    }

    override fun onFilterClick(body: FilterItemBody, i: Int) {

    }
}

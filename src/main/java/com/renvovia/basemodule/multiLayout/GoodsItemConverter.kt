/*
 * lastPosition is shared state: the row logic overwrites it on every bind, transition reads it as
 * the fade length, and createAdapter uses it to pick the codec adapter. So binding items changes
 * what the other two methods do later. sizeTypeEnabled likewise both allows per-item span sizes
 * and turns on the crossfade.
 */
package com.renvovia.basemodule.multiLayout

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.request.transition.Transition
import com.renvovia.business.bean.BodyDataConvertBean
import com.renvovia.business.body.goods.GoodsItemResponseBody
import com.renvovia.business.body.recommend.RecommendGoodsItemResponseBody
import com.google.android.exoplayer2.mediacodec.AsyncCodecAdapters
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import app.item.ContentItemBean
import app.item.MelteVioData
import java.io.IOException

/**
 * Lays out goods cards in rows; instances also serve as a drawable crossfade transition
 * and as a codec adapter factory.
 */
open class GoodsItemConverter(
    var sizeTypeEnabled: Boolean,
    var type: Int,
) : MultiLayoutBinder, Transition<Any?>, MediaCodecAdapter.Factory {
    // First position of the current row; also used as the crossfade duration and the codec mode
    var lastPosition = -1

    /**
     * Uses type 1, so bindItem takes the recommend path.
     */
    constructor(lastPosition: Int, sizeTypeEnabled: Boolean):this(sizeTypeEnabled = sizeTypeEnabled, type = 1) {
        this.lastPosition = lastPosition
    }

    /**
     * mode 2 gives type 2 and lastPosition 0, so createAdapter picks the asynchronous adapter from
     * SDK 31 on; any other mode gives type 0, a 300 ms fade and the synchronous adapter.
     */
    constructor(mode: Int, showSizeType: Int) : this(sizeTypeEnabled = false, type = if (mode == 2) 2 else 0) {
        lastPosition = if (mode == 2) 0 else 300
    }

    /**
     * Builds a common-goods converter with a 300 ms fade and no per-item span sizes.
     */
    constructor(type: Int) : this(sizeTypeEnabled = false, type = 0) {
        lastPosition = 300
    }

    constructor(mode: Int, lastPosition: Int, sizeTypeEnabled: Boolean) : this(sizeTypeEnabled = sizeTypeEnabled, type = mode) {
        this.lastPosition = lastPosition
    }


    override fun transition(resource: Any?, adapter: Transition.ViewAdapter): Boolean {
        val drawable = resource as Drawable
        val imageView = adapter.view as ImageView
        // An empty ImageView fades in from a transparent ColorDrawable, because the
        // TransitionDrawable needs two layers.
        val original = imageView.getDrawable() ?: (ColorDrawable(0))
        val result = TransitionDrawable(arrayOf(original, drawable))

        result.setCrossFadeEnabled(sizeTypeEnabled)
        // startTransition takes milliseconds; returning true tells Glide the view was already set
        // here.
        result.startTransition(lastPosition)
        imageView.setImageDrawable(result)
        return true
    }

    override fun bindItem(actionBean: ContentItemBean?, body: Any, cardData: MelteVioData, position: Int) {
        when(type) {
            // The body must match the chosen path or the cast throws a ClassCastException.
            0 -> bindCommonItem(actionBean, body as GoodsItemResponseBody, cardData, position)
            else -> bindRecommendItem(actionBean, body as RecommendGoodsItemResponseBody , cardData, position)
        }
    }

    private fun bindCommonItem(
        actionBean: ContentItemBean?,
        body: GoodsItemResponseBody,
        cardData: MelteVioData,
        position: Int,
    ) {
        // With size types on and a non-empty sizeType, the item's own span count replaces the one
        // already in cardData.
        if (sizeTypeEnabled && !TextUtils.isEmpty(body.sizeType)) {
            val spanCount = toSpanSize(body.sizeType)
            cardData.spanCount = spanCount
            cardData.sizeType = body.sizeType
        }
        // Position 0 starts a new list, so any row start left from earlier binding is discarded.
        if (position == 0) {
            lastPosition = -1
        }

        // spanCount must be non-zero for this division; span 1 makes each item its own row but
        // leaves newStartRow false, so its color items are not filled.
        val span = 12 / cardData.spanCount
        var newStartRow = false
        if (span == 1) {
            cardData.continuesRow = false
            lastPosition = position
        } else {
            // An item starts a row when its distance from the last row start is a multiple of
            // span: with span 3 and a row starting at 2, position 5 gives 3 % 3 == 0 and starts
            // the next row, while 3 and 4 continue the row.
            if ((position - lastPosition) % span == 0) {
                cardData.continuesRow = false
                lastPosition = position
                newStartRow = true
            } else {
                cardData.continuesRow = true
            }
        }
        BodyDataConvertBean.convertGoodsItemBean(body, cardData, span)

        // color item ui
        if (newStartRow && null != actionBean) {
            fillColorItems(actionBean.action, cardData)
        }
    }

    open fun bindRecommendItem(
        actionBean: ContentItemBean?,
        body: RecommendGoodsItemResponseBody,
        cardData: MelteVioData,
        position: Int,
    ) {
        if (sizeTypeEnabled && !TextUtils.isEmpty(body.sizeType)) {
            val spanCount = toSpanSize(body.sizeType)
            cardData.spanCount = spanCount
            cardData.sizeType = body.sizeType
        }
        if (position == 0) {
            lastPosition = -1
        }

        val span = 12 / cardData.spanCount
        var newStartRow = false
        if (span == 1) {
            cardData.continuesRow = false
            lastPosition = position
        } else {
            if ((position - lastPosition) % span == 0) {
                cardData.continuesRow = false
                lastPosition = position
                newStartRow = true
            } else {
                cardData.continuesRow = true
            }
        }
        BodyDataConvertBean.convertRecommendGoodsItemBean(body, cardData, span)

        // color item ui
        if (newStartRow && null != actionBean) {
            fillColorItems(actionBean.action, cardData)
        }
    }

    @Throws(IOException::class)
    override fun createAdapter(input: MediaCodecAdapter.Configuration): MediaCodecAdapter {
        // The asynchronous adapter is used when the SDK is at least 23 and lastPosition is 1, or
        // lastPosition is 0 with the SDK at least 31. Every other case goes to the synchronous one.
        if (Util.SDK_INT >= 23 && (lastPosition == 1 || lastPosition == 0 && Util.SDK_INT >= 31)) {
            // The track type comes from the sample MIME type; it selects the asynchronous factory
            // and names the track in the log.
            val trackType: Int = MimeTypes.getTrackType(input.format.sampleMimeType)
            Log.i(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType)
            )
            val configuration = AsyncCodecAdapters.factory(trackType, sizeTypeEnabled)
            return configuration.createAdapter(input)
        }
        val adapter = SynchronousMediaCodecAdapter.Factory()
        return adapter.createAdapter(input)
    }

}

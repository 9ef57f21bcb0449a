/*
 * Acts as one adapter for several unrelated callback roles, chosen by an integer kind and two
 * untyped slots, payload and extra, which each role casts to the types it expects. Bitmap loads
 * (onResourceReady, onLoadStarted, onLoadCleared) and drawable loads (onSuccess) report image
 * timing, set images or resize views. The same object can also serve as a property delegate over
 * payload, or as a subtitle timeline whose event times sit in extra and whose cues sit in payload.
 * A kind paired with the wrong objects fails at the first cast, so callers must match each kind to
 * its slots.
 */
package com.renvovia.android.infrastructure.component.biz.rate

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.google.common.reflect.s_2
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.user.GetReturnListResponseBody
import com.renvovia.components.adapter.obtainPager
import com.renvovia.components.base.Component
import com.renvovia.components.bean.list.OrderListItemImageData
import com.renvovia.components.common.CommonGoodsItem
import com.renvovia.components.databinding.CompMelteVioBinding
import com.renvovia.components.order.details.MelteVio
import com.renvovia.components.order.list.OrderListItemImage
import com.renvovia.me.BrandMeFragment
import com.renvovia.me.databinding.MeUserInfoLayoutBinding
import com.renvovia.theme.view.ThmGoodsImgCard
import com.renvovia.user.main.adapter.ReturnsListAdapter
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import imagecolor.averageEdgeColor
import imageload.ImageLoadCallback
import imageload.ImageLoadListener
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.Subtitle as CueTimeline
import com.bumptech.glide.request.target.Target as GlideTarget
import app.tracking.TrackingReporter
import com.bumptech.glide.request.transition.Transition as ResourceTransition
import java.util.Collections
import kotlin.math.roundToInt
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Kinds 0 to 2 select the matching branches below, and any other value, such as the 3 set by the
 * returns-list constructor, takes the else branches. In the timeline methods only kind 0 is
 * special: it uses a List<Long> of times with a List<List<Cue>>, while every other kind uses a
 * LongArray with an Array<Cue>. payload is a var because setValue replaces it.
 */
class RateCallback(
    @JvmField val kind: Int,
    @JvmField var payload: Any?,
    @JvmField val extra: Any?,
) :
    ImageLoadCallback, ImageLoadListener, ReadWriteProperty<Any, Any?>, CueTimeline {

    // 单绑定构造
    constructor(Inst: Any?, type: Int) : this(
        kind = type, payload = Inst, extra = Inst
    )

    // 退货列表构造
    constructor(adapter: ReturnsListAdapter, body: GetReturnListResponseBody) : this(
        kind = 3, payload = body, extra = adapter
    )

    override fun onResourceReady(r: Bitmap, t: ResourceTransition<in Bitmap>?) {
        val extraRef: Any? = extra
        val payloadRef: Any? = payload
        when (kind) {
            0 -> {
                payloadRef?.let {
                    val item = extraRef as CommonGoodsItem
                    // payload is the image key. When it is null nothing is reported, but the
                    // performance tracking below still runs.
                    obtainPager(item.lokiContext, item.context).reportImageEnd(2, it as String)
                }
                val component: Component<*> = extraRef as CommonGoodsItem
                // The perfEnd flag in the shared extraState map makes the bag-list event fire once
                // per context. When lokiContext or extraState is null, nothing is stored, so the
                // event fires on every load.
                val perfEnded = component.lokiContext?.extraState?.get("perfEnd") == true
                if (!perfEnded) {
                    component.lokiContext?.extraState?.put("perfEnd", true)
                    TrackingReporter.trackPerformance("bag", "list", "")
                }
            }

            1 -> {
                val image = payloadRef as OrderListItemImage
                val pager: Pager = obtainPager(image.lokiContext, image.context)
                val data = (extraRef as OrderListItemImageData).imageUrl.data
                // The URL's data must be non-null here, or the !! throws.
                pager.reportImageEnd(2, data!!)
            }

            // The wrapped callback in payload is told first, then the image view keeps the
            // bitmap's aspect ratio at its measured width. For example, a bitmap scaled to 400 by
            // 300 in a view 200 wide gets height 300 / 400 * 200 = 150. A view that has not been
            // measured yet has width 0 and gets height 0.
            2 -> {
                (payloadRef as ImageLoadCallback?)?.onResourceReady(
                    r, t
                )
                (extraRef as ThmGoodsImgCard).let { card ->
                    card.imageView.layoutParams.let { lp ->
                        lp.height =
                            (r.getScaledHeight(card.resources.displayMetrics).toFloat() / r.getScaledWidth(
                                card.resources.displayMetrics
                            ) * card.imageView.measuredWidth).roundToInt()
                        card.imageView.layoutParams = lp
                        // Unless its measure spec fixes the card's height exactly, the card takes
                        // the same height as the image.
                        if (card.measureMode != View.MeasureSpec.EXACTLY) (card.layoutParams).let {
                            it.height = lp.height
                            card.layoutParams = it
                        }
                    }
                }
            }

            else -> {
                (extraRef as ReturnsListAdapter).let { adapter ->
                    adapter.selectedIndex++
                    if (adapter.selectedIndex == 2) {
                        (payloadRef as GetReturnListResponseBody).let {
                            // selectedIndex counts finished loads on the shared adapter. Tracking
                            // and the render-end report happen only on the call that brings it to
                            // 2.
                            TrackingReporter.trackPerformance(
                                "return",
                                "list",
                                String.format("STATUS:%s:ID:%s", it.status, it.id)
                            )
                        }
                        adapter.pager.reportRenderEnd()
                    }
                }
            }

        }

    }

    /**
     * Only kind 2 forwards load start to the wrapped callback in payload, and the other kinds
     * ignore it.
     */
    override fun onLoadStarted(p: Drawable?) {
        when (kind) {
            2 -> (payload as ImageLoadCallback?)?.onLoadStarted(p)
        }
    }

    /**
     * As with load start, only kind 2 passes the clear on to payload.
     */
    override fun onLoadCleared() {
        when (kind) {
            2 -> (payload as ImageLoadCallback?)?.onLoadCleared()
        }
    }

    override fun onFail(
        e: GlideException?,
        m: Any?,
        t: GlideTarget<*>?,
        i: Boolean
    ) {
        when (kind) {
            0, 1, 2 -> {}
            else -> e?.message
        }

    }

    override fun onSuccess(
        r: Drawable?,
        m: Any?,
        t: GlideTarget<*>?,
        dataSource: DataSource?,
        i: Boolean
    ) {
        val extraRef = extra
        val payloadRef = payload
        when (kind) {
            // The drawable is not used. payload must be a Context, and extra an optional Bundle
            // for the navigation.
            0 -> {
                // 56: 默认参数掩码
                s_2.navigateTo(payloadRef as Context, "/rateApp", bundle = extraRef as Bundle?)
            }

            1 -> {
                val card = payloadRef as MelteVio
                // For this kind, extra carries the image key for the timing report.
                obtainPager(card.lokiContext, card.context).reportImageEnd(2, extraRef as String)
                (card.binding as CompMelteVioBinding).gicGoodsPic.setImageDrawable(r)
            }

            2 -> {
                (payloadRef as ImageView).apply {
                    setImageDrawable(r)
                    // Only a bitmap-backed drawable yields an edge colour, which becomes the
                    // background of the View held in extra.
                    if (r is BitmapDrawable && r.bitmap != null) {
                        extraRef.let {
                            it as View
                            it.setBackgroundColor(r.bitmap.averageEdgeColor())
                        }
                    }
                }
            }

            else -> if (r != null) {
                // The banner height keeps the drawable's ratio across the screen width minus 11 *
                // 2 units converted by fractionalDpToPx. For example, a 1000 by 250 drawable on a
                // 1080 screen, with a conversion result of 66, gives 0.25 * 1014 = 253.5, which
                // rounds to 254.
                val binding = payloadRef as MeUserInfoLayoutBinding
                binding.igCommonBanner.layoutParams.let { lp: ViewGroup.LayoutParams ->
                    lp.height =
                        (r.intrinsicHeight * 1f / r.intrinsicWidth * (com.google.firebase.crashlytics.internal.common.AppHelpers.screenWidth()
                                - com.google.firebase.crashlytics.internal.common.AppHelpers.fractionalDpToPx(
                            (extraRef as BrandMeFragment).activity,
                            11 * 2f
                        ))).roundToInt()
                    binding.igCommonBanner.layoutParams = lp
                }
            }
        }
    }


    /**
     * Every property delegated to this object reads and writes payload, whatever thisRef or
     * property is, so those properties share one value.
     */
    override fun getValue(
        thisRef: Any, property: KProperty<*>
    ): Any? = payload

    override fun setValue(
        thisRef: Any, property: KProperty<*>, value: Any?
    ) {
        payload = value
    }

    /**
     * Kind 0 counts the entries of a List<Long>, and every other kind counts the entries of a
     * LongArray.
     */
    override fun getEventTimeCount(): Int = when (kind) {
            0 -> (extra as List<*>).size
            else -> (extra as LongArray).size
        }

    override fun getEventTime(i: Int): Long {
        return when (kind) {
            0 -> {
                // An index outside 0 until size is rejected, either by checkArgument or by the
                // list access itself.
                Assertions.checkArgument(i >= 0)
                (extra as List<Long>).let {
                    Assertions.checkArgument(i < it.size)
                    it[i]
                }
            }

            else -> {
                Assertions.checkArgument(i >= 0)
                (extra as LongArray).let {
                    Assertions.checkArgument(i < it.size)
                    it[i]
                }
            }
        }
    }

    // 第一个大于 e 的时间的索引，没有则为 -1
    override fun getNextEventTimeIndex(e: Long): Int {
        return when (kind) {
            0 -> {
                val timestamps = (extra as List<Long>)
                // The times must be sorted ascending. With times [0, 100, 100, 200] and e = 100, a
                // hit at 1 or 2 moves forward past the equal entries to 3. For e = 250, the search
                // returns -5, whose inverse 4 equals the size, so the result is -1.
                var index = Collections.binarySearch(timestamps, e)
                if (index < 0) {
                    index = index.inv()
                } else {
                    val size = timestamps.size
                    while (++index < size && timestamps[index].compareTo(e) == 0) {
                    }
                }
                if (index < timestamps.size) index else -1
            }

            else -> {
                val times = extra as LongArray
                // With inclusive and stayInBounds both false, this gives the first index whose
                // time is greater than e, or the array size when there is none, which becomes -1.
                Util.binarySearchCeil(
                    times,
                    e,
                    false,
                    false
                ).let { index ->
                    if (index < times.size) index else -1
                }
            }
        }
    }

    // 最后一个不大于 e 的时间对应的字幕
    override fun getCues(e: Long): List<Cue> {
        return when (kind) {
            0 -> {
                val timestamps = (extra as List<Long>)
                // With times [0, 100, 200] and e = 150, the miss returns -3, adding 2 gives -1,
                // and cueIndex is 1. For e = -5, the search returns -1, which becomes cueIndex -1
                // and an empty list. For an exact hit, the loop walks back past equal times, so
                // cueIndex is the first entry equal to e.
                var index = Collections.binarySearch(timestamps, e)
                val cueIndex: Int
                if (index < 0) {
                    index += 2
                    cueIndex = -index
                } else {
                    while (--index >= 0 && timestamps[index].compareTo(e) == 0) {
                    }
                    cueIndex = index + 1
                }
                if (cueIndex == -1) {
                    emptyList<Cue>()
                } else {
                    (payload as List<List<Cue>>).get(cueIndex)
                }
            }

            else -> {
                (Util.binarySearchFloor(
                    extra as LongArray,
                    e,
                    true,
                    false
                )).let { index ->
                    if (index != -1) {
                        // binarySearchFloor with inclusive true gives the last index whose time is
                        // at most e, or -1 when e is before every time. A Cue.EMPTY slot yields an
                        // empty list.
                        val cue = (payload as Array<Cue>).get(index)
                        if (cue !== Cue.EMPTY) {
                            return listOf(cue)
                        }
                    }
                    emptyList<Cue>()
                }
            }
        }
    }
}

/*
 * Measures how long a goods page stays in each of five display states, and how long the current
 * color is shown, then sends the sums as one event. onStateChange dispatches each call. An active
 * state goes through activate, which folds every other running timer into its total through
 * accumulateExpo and then records its own start. PAUSE folds all running timers, including the
 * color timer. END calls report, which folds whatever is still running using the wall clock, sends
 * the sums, and zeroes them. A start value of 0 means "not running", so timing depends on callers
 * passing nonzero times.
 */
package com.renvovia.business.util

import appcontext.AppContextProvider
import com.google.android.play.core.internal.ForegroundState
import com.google.gson.Gson
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.library.bean.NbEventBean
import timing.TimeMarker

/**
 * 商详曝光 Tracker：
 * - 分别累计详情页、商品大图、评论列表、尺码推荐、SKU 弹窗的曝光时长
 * - 进入某一状态时结束其他状态的计时
 * - 同时累计当前颜色的曝光时长
 * - 结束时统一上报
 */
class GoodsPageTimeTracker(val pageId: Int) {

    /**
     * 状态定义
     */
    enum class State {
        /**
         * 初始化状态
         */
        INITIALIZE,
        /**
         * 商品详情曝光
         */
        DETAIL_PAGE_EXPO,
        /**
         * 商品主图放大曝光
         */
        IMAGE_ZOOM_EXPO,
        /**
         * 评价曝光
         */
        REVIEW_LIST_EXPO,
        /**
         * 尺码推荐弹窗曝光
         */
        SIZE_RECOMMEND_EXPO,
        /**
         * 颜色尺码弹窗曝光
         */
        SKU_POP_EXPO,
        /**
         * 暂停
         */
        PAUSE,
        /**
         * 结束
         */
        END
    }

    /**
     * 详情页展示时长
     */
    private var detailPageExpo: Long = 0

    /**
     * 商品大图展示时长
     */
    private var imageZoomExpo: Long = 0

    /**
     * 评论列表展示时长
     */
    private var reviewListExpo: Long = 0

    /**
     * 尺码推荐展示时长
     */
    private var sizeRecommendExpo: Long = 0

    /**
     * SKU 弹窗展示时长
     */
    private var skuPopExpo: Long = 0

    /**
     * 详情页进入时间戳
     */
    internal var detailPageStart: Long = 0

    /**
     * 商品大图进入时间戳
     */
    private var imageZoomStart: Long = 0

    /**
     * 评论列表进入时间戳
     */
    private var reviewListStart: Long = 0

    /**
     * 尺码推荐进入时间戳
     */
    private var sizeRecommendStart: Long = 0

    /**
     * SKU 弹窗进入时间戳
     */
    private var skuPopStart: Long = 0

    /**
     * 当前 colorId
     */
    var currentColorId = 0

    /**
     * 当前颜色曝光开始时间戳
     */
    internal var colorExpoStart = 0L

    /**
     * 当前颜色曝光数据
     */
    var currentColorExpo: ColorExpoItem? = null

    /**
     * 运行状态
     */
    var active = false

    /**
     * 颜色曝光 item
     */
    internal val colorExpoItems = linkedMapOf<Int, ColorExpoItem>()

    /**
     * 当前状态
     */
    var currentState = State.INITIALIZE

    /**
     * 回到前台时恢复的状态
     */
    var resumeState = State.INITIALIZE

    /**
     * 上次的状态
     */
    var previousState = State.INITIALIZE

    /**
     * 是否持续曝光
     */
    var tracking = true

    /**
     * 是否正在显示
     */
    var visible = true

    /**
     * 上次状态
     */
    var pendingState = State.INITIALIZE

    /**
     * 上次活跃变更的状态
     */
    var lastActiveState = State.INITIALIZE

    /**
     * Kept as a field so that init can register it and GoodsPageTimeTrackers.releaseTracker can
     * later remove this same instance.
     */
    val foregroundListener = ForegroundListener(this)

    init {
        ForegroundState.tracker(AppContextProvider.getApplication()).addListener(foregroundListener)
    }

    /**
     * 状态变更
     */
    fun onStateChange(
        state: State,
        time: Long = 0L,
        noUserInteraction: Boolean = false
    ) {
        // Any state other than END clears lastActiveState. finishAll sets that field just before
        // it sends END, so the value survives only through the END call.
        if (state != State.END) lastActiveState = State.INITIALIZE
        when (state) {
            // The time parameter defaults to 0, and activate would store 0 as a start that means
            // "not running". Callers of active states must therefore pass a real timestamp.
            State.DETAIL_PAGE_EXPO, State.IMAGE_ZOOM_EXPO, State.REVIEW_LIST_EXPO,
            State.SIZE_RECOMMEND_EXPO, State.SKU_POP_EXPO -> {
                activate(state, time)
            }
            State.PAUSE -> {
                pause(state, time)
            }

            State.END -> {
                // After a PAUSE every timer is already folded, so the 30-second deduction is never
                // applied. Otherwise the noUserInteraction flag also switches the deduction on.
                if (currentState == State.PAUSE) {
                    report(noUserInteraction, false)
                } else report(noUserInteraction, noUserInteraction)
                // This is set after report returns, so a second END makes report return early
                // without sending again.
                currentState = state
            }
            else -> {}
        }
    }

    private fun activate(
        state: State,
        time: Long,
    ) {
        // 先累积其他状态的时长，再记录本状态的进入时间
        accumulateExpo(time, state)
        when {
            // A start that is already nonzero is kept, so activating the same state again does not
            // restart its timer. For example, DETAIL at 1000 then DETAIL at 3000 keeps the start
            // at 1000, because accumulateExpo also skips the target state.
            state == State.DETAIL_PAGE_EXPO -> if (detailPageStart == 0L) detailPageStart = time
            state == State.IMAGE_ZOOM_EXPO -> if (imageZoomStart == 0L) imageZoomStart = time
            state == State.REVIEW_LIST_EXPO -> if (reviewListStart == 0L) reviewListStart = time
            state == State.SIZE_RECOMMEND_EXPO -> if (sizeRecommendStart == 0L) sizeRecommendStart = time
            state == State.SKU_POP_EXPO -> if (skuPopStart == 0L) skuPopStart = time
        }
        TimeMarker.mark(time)
        currentState = state
    }

    /**
     * Adds the time since colorExpoStart to the current color's duration, clears the color start,
     * and stores the same item under currentColorId. It requires a non-null currentColorExpo. For
     * example, a start of 2000 and a time of 5000 adds 3000.
     */
    internal fun recordColorExpo(time: Long) {
        currentColorExpo!!.apply {
            expoDuration += (time - colorExpoStart)
            colorExpoStart = 0
        }.also {
            colorExpoItems[currentColorId] = it
        }
    }

    /**
     * 累计Loose Expo：当状态切换时，累积其他状态的时长
     */
    private fun accumulateExpo(time: Long, state: State) {
        // Each block closes a running timer other than the target's. For example, with detail
        // started at 1000, switching to SKU_POP at 4000 adds 3000 to detailPageExpo and clears
        // detailPageStart.
        if (state != State.DETAIL_PAGE_EXPO && detailPageStart != 0L) {
            detailPageExpo += time - detailPageStart
            detailPageStart = 0L
        }
        if (state != State.SKU_POP_EXPO && skuPopStart != 0L) {
            skuPopExpo += time - skuPopStart
            skuPopStart = 0L
        }
        if (state != State.IMAGE_ZOOM_EXPO && imageZoomStart != 0L) {
            imageZoomExpo += time - imageZoomStart
            imageZoomStart = 0L
        }
        if (state != State.SIZE_RECOMMEND_EXPO && sizeRecommendStart != 0L) {
            sizeRecommendExpo += time - sizeRecommendStart
            sizeRecommendStart = 0L
        }
        if (state != State.REVIEW_LIST_EXPO && reviewListStart != 0L) {
            reviewListExpo += time - reviewListStart
            reviewListStart = 0L
        }
        // PAUSE 时累计当前颜色时长，否则开始颜色计时
        if (state == State.PAUSE) {
            if (currentColorExpo != null && colorExpoStart != 0L) {
                recordColorExpo(time)
            }
        } else if (colorExpoStart <= 0 && currentColorExpo != null) {
            colorExpoStart = time
        }
    }

    /**
     * 暂停：累积各状态时长与颜色曝光，并将 currentState 置为 PAUSE
     */
    private fun pause(state: State, time: Long) {
        // PAUSE matches none of the five target states, so every timer in accumulateExpo closes,
        // and so does the color timer.
        accumulateExpo(time, state)
        currentState = state
    }

    /**
     * 上报
     */
    private fun report(
        noUserInteraction: Boolean,
        suppressForegroundState: Boolean
    ) {
        // currentState becomes END only in onStateChange after this returns. A repeated END
        // therefore sends nothing and resets nothing.
        if (currentState == State.END) return

        // The wall clock, not a caller's time, ends the last open span, so the report covers up to
        // the moment it runs.
        val now = System.currentTimeMillis()
        // 累积当前状态的时长
        when {
            detailPageStart != 0L -> {
                detailPageExpo += (now - detailPageStart)
                detailPageStart = 0L
            }
        }
        when {
            // The color is folded before the totals are summed. colorExpoItems gains the current
            // color only once recordColorExpo has run for it.
            currentColorExpo != null && colorExpoStart != 0L -> recordColorExpo(now)
        }
        when {
            skuPopStart != 0L -> {
                skuPopExpo += (now - skuPopStart)
                skuPopStart = 0L
            }
        }
        when {
            reviewListStart != 0L -> {
                reviewListExpo += (now - reviewListStart)
                reviewListStart = 0L
            }
        }
        when {
            imageZoomStart != 0L -> {
                imageZoomExpo += (now - imageZoomStart)
                imageZoomStart = 0L
            }
        }
        when {
            sizeRecommendStart != 0L -> {
                sizeRecommendExpo += (now - sizeRecommendStart)
                sizeRecommendStart = 0L
            }
        }

        // This is the state that was running when END arrived. It picks which single total takes
        // the deduction below.
        val unReportedState = currentState

        // Color durations stay out of this sum, because the color timer runs during the same spans
        // as the state timers.
        val totalDuration = imageZoomExpo + reviewListExpo + sizeRecommendExpo + skuPopExpo + detailPageExpo

        // When all five totals are zero, no event is built or sent.
        if (totalDuration != 0L) {
            val oneMsg = 30 * 1000L

            // 无用户交互时扣除最后 30 秒
            if (suppressForegroundState) {
                // Takes 30000 ms off the current color, which must already be stored under
                // currentColorId, and off the state that was running. For example, detail at 50000
                // with END arriving in DETAIL_PAGE_EXPO leaves 20000.
                colorExpoItems[currentColorId]!!.expoDuration -= oneMsg
                when (unReportedState) {
                    State.DETAIL_PAGE_EXPO -> detailPageExpo -= oneMsg
                    State.IMAGE_ZOOM_EXPO -> imageZoomExpo -= oneMsg
                    State.REVIEW_LIST_EXPO -> reviewListExpo -= oneMsg
                    State.SKU_POP_EXPO -> skuPopExpo -= oneMsg
                    State.SIZE_RECOMMEND_EXPO -> sizeRecommendExpo -= oneMsg
                    else -> {}
                }
            }
            // totalDuration was summed before the deductions above, so the same 30000 is taken off
            // it here as well.
            val totalDurationFinal = if (suppressForegroundState) {
                totalDuration - oneMsg
            } else totalDuration

            // Each value is its own JSON string: numbers and booleans as literals, colors as an
            // array of items, and each state as {"expo_duration": n}.
            val contextJson = mapOf(
                "total_expo_duration" to Gson().toJson(totalDurationFinal),
                "is_no_user_interaction_reporter" to Gson().toJson(noUserInteraction),
                "color_expo" to Gson().toJson(colorExpoItems.values),
                "detail_page_expo" to Gson().toJson(ExpoDuration(detailPageExpo)),
                "sku_pop_expo" to Gson().toJson(ExpoDuration(skuPopExpo)),
                "size_recommend_expo" to Gson().toJson(ExpoDuration(sizeRecommendExpo)),
                "review_list_expo" to Gson().toJson(ExpoDuration(reviewListExpo)),
                "image_zoom_expo" to Gson().toJson(ExpoDuration(imageZoomExpo))
            )
            val bean = NbEventBean(
                "callback",
                extend = contextJson,
                goodsId = pageId.toString(),
                code = "YOUR_APP_ID"
            )
            // Sent through the default pager, with the page id as the goods id.
            NBConfigHolder.getInstance().trackEvent(PagerHolder.defaultPager, bean)
            bean.toString()
        }

        // Totals and starts reset whether or not anything was sent. colorExpoItems is kept, and
        // every color's duration is zeroed.
        imageZoomExpo = 0L
        reviewListExpo = 0
        sizeRecommendExpo = 0
        skuPopExpo = 0
        detailPageExpo = 0
        imageZoomStart = 0
        reviewListStart = 0
        sizeRecommendStart = 0
        skuPopStart = 0
        detailPageStart = 0
        colorExpoStart = 0
        currentColorExpo?.expoDuration = 0
        colorExpoItems.values.forEach { it.expoDuration = 0 }
    }
}

/*
 * Binds the picture at the top of the reviews section. Each item is a ReviewsTopImageResponseBody
 * whose imageUrl is loaded into the view with a theme placeholder, and whose view gets a tracked
 * click. A click records a tracking event, opens the review list path for goodsId with hasImage=1,
 * and moves that goods' page timer into the review list state.
 */
package com.renvovia.details.upgrade.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.google.common.reflect.s_2
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.body.details.ReviewsTopImageResponseBody
import com.renvovia.business.util.GoodsPageTimeTracker
import com.renvovia.business.util.GoodsPageTimeTrackers
import com.renvovia.details.R
import com.renvovia.library.bean.NbEventBean
import app.glide.DisplayOptions
import app.glide.ImageRequest
import app.glide.GlideRequestConfig as ImageRequestBuilder
import app.tracking.TrackingReporter
import image.ImageLoader
import com.renvovia.theme.ThemeDefaults

/**
 * The adapter for the top image in the reviews section.
 *
 * @property goodsId The ID of the goods.
 */
class ReviewsTopImageAdapter(
    data: MutableList<Any>,
    val goodsId: Int
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.details_reviews_top_image_new, data) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // The item may be null; then the tracked bzId and the image source are both null.
        val responseBody = item as ReviewsTopImageResponseBody?
        val imageView = holder.getView<View>(R.id.reviews_top_image) as ImageView

        // bindClick receives the view, the current pager, an event bean carrying goodsId and the
        // item's bzId, and the action to run on click, which passes this adapter to
        // openReviewList.
        ClickTracker.bindClick(
            imageView,
            PagerHolder.currentPager,
            NbEventBean(
                "show",
                System.currentTimeMillis(),
                null,
                "reviews",
                "goods:reviews",
                null,
                null,
                null,
                goodsId.toString(),
                null,
                null,
                responseBody?.bzId?.toString(),
                mapOf("area" to "image"),
                "app-1d633495"
            )
        ) {
            openReviewList(this)
        }

        // The placeholder stays visible until the URL in source finishes loading into imageView.
        ImageLoader.getInstance().display(imageView, ImageRequest(ImageRequestBuilder().apply {
            source = responseBody?.imageUrl
            target = imageView
            placeholder = ThemeDefaults.placeholder()
            displayOptions = DisplayOptions(2, 2, 0)
        }))
    }

    companion object {
        /**
         * Order matters for the timer. Tracking is switched off and currentState is copied into
         * previousState before onStateChange moves to REVIEW_LIST_EXPO, so previousState keeps the
         * state the page was in when the user left.
         */
        fun openReviewList(adapter: ReviewsTopImageAdapter) {
            TrackingReporter.trackClick("REVIEWS:${adapter.goodsId}", "detail/Reviews:image")
            s_2.navigateTo(adapter.mContext, "/review/review-list/${adapter.goodsId}/native-review-list?hasImage=1")

            val goodsId = adapter.goodsId
            GoodsPageTimeTrackers.getOrCreate(goodsId).tracking = false

            val tracker = GoodsPageTimeTrackers.getOrCreate(goodsId)
            tracker.previousState = GoodsPageTimeTrackers.getOrCreate(goodsId).currentState

            GoodsPageTimeTrackers.getOrCreate(goodsId).onStateChange(
                GoodsPageTimeTracker.State.REVIEW_LIST_EXPO,
                System.currentTimeMillis()
            )
        }
    }
}

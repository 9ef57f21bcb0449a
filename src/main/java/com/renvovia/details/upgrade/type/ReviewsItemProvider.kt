/*
 * Builds the reviews card on a goods detail page. The card has a title with the review count, an
 * average score shown both as text and as stars, an optional horizontal strip of header images,
 * and up to three review rows inflated by hand into a container. convert binds exposure tracking
 * and reports a show event, fills the header, then clears and rebuilds the rows on every call. It
 * adds dividers between rows and a more footer when the total count exceeds three. Translated
 * reviews get a translation bar with its own click dispatcher, and the container gets one
 * click-tracking binding that receives the reviews data.
 */
package com.renvovia.details.upgrade.type

import com.renvovia.business.body.details.CommentInfoResponseBody
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.google.android.play.core.internal.ForegroundState
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.ClickDispatcher
import com.renvovia.android.infrastructure.i18n.R.string
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.details.R
import com.renvovia.details.databinding.DetailsReviewSingleItemBinding
import com.renvovia.details.databinding.DetailsReviewsMoreTextBinding
import com.renvovia.details.upgrade.adapter.ReviewsTopImageAdapter
import com.renvovia.library.bean.NbEventBean
import app.details2.ServiceAndPolicyHolder
import image.ImageLoader
import app.glide.DisplayOptions
import app.glide.ImageRequest
import app.glide.GlideRequestConfig
import per.wsj.library.AndRatingBar
import com.renvovia.theme.ThemeDefaults
import util.StringUtils
import app.tracking.TrackingReporter
import kotlin.math.min

class ReviewsItemProvider : BaseItemProvider<ServiceAndPolicyHolder, BaseViewHolder>() {

    /**
     * Kept per provider instance, not per holder. Each bind clears the container and resets it, so
     * rows are rebuilt for every holder and every change of data.
     */
    var bound = false

    override fun layout(): Int {
        return R.layout.details_item_reviews_layout_new
    }

    override fun convert(holder: BaseViewHolder, item: ServiceAndPolicyHolder?, position: Int) {
        // With no state, convert returns before touching any view, so the holder keeps whatever it
        // showed before.
        val reviewsData = item?.state ?: return
        // The card position is sent as a string in the exposure bean and is also part of the show
        // key; position 4 gives REVIEWS:4.
        val positionStr = reviewsData.position.toString()
        val bEventBean = NbEventBean("show", null, null, "reviews", "goods:reviews", null, null, null, positionStr, null, null, null, null, "app-b8eb8a6a")
        ClickTracker.bindExposure(holder.itemView, PagerHolder.defaultPager, bEventBean, ExposeBeanConverterHelper.getConverter(), null)
        TrackingReporter.trackShow("REVIEWS:${reviewsData.position}", "detail/Reviews")
        val title = holder.getView<TextView>(R.id.details_item_reviews_title)
        val ratingBar = holder.getView<AndRatingBar>(R.id.details_item_reviews_rating_bar)
        val score = holder.getView<TextView>(R.id.details_item_reviews_score)
        val topRecycler = holder.getView<RecyclerView>(R.id.details_item_reviews_top_recycler)
        val container = holder.getView<LinearLayout>(R.id.details_item_reviews_container)
        val count = reviewsData.count
        // A count of 150 gives "99+", 0 gives an empty string, and 42 gives "42".
        val descriptionContext = if (count > 99) "99+" else if (count == 0) "" else "$count"
        val tempResId = string.detail_page_reviews_title_default
        // Falls back to the unformatted title when formatting fails
        val content: String = runCatching { mContext.getString(tempResId, descriptionContext) }.getOrDefault(mContext.getString(tempResId))
        title.text = content
        // The text and the star bar both come from progress, so they always show the same value.
        score.text = reviewsData.progress.toString()
        ratingBar.rating = reviewsData.progress
        if (reviewsData.headers.isNullOrEmpty()) {
            topRecycler.visibility = View.GONE
        }else {
            topRecycler.visibility = View.VISIBLE
            // A new layout manager and a new adapter are set on every bind that has headers. The
            // adapter also receives the card position.
            topRecycler.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // The cast only changes the static type; the adapter receives the same list object.
            topRecycler.adapter = ReviewsTopImageAdapter(reviewsData.headers as MutableList<Any>, reviewsData.position)
        }
        val items = reviewsData.items
        // With no reviews the container is hidden and convert returns before clearing it. Old rows
        // stay inside the hidden container, and no click tracking or footer is bound on that pass.
        if (items.isNullOrEmpty()) {
            container.visibility = View.GONE
            return
        } else {
            container.visibility = View.VISIBLE
        }
        // Clearing first stops rows from piling up when the same holder is bound again.
        container.removeAllViews()
        bound = false
        if (bound.not()) {
            val length = items.size
            // At most three rows are built. Five items give rows 0 to 2 with two dividers; two
            // items give two rows and one divider.
            val itemLimit = min(length, 3)
            for (i in 0 until itemLimit) {
                // Each element is cast to CommentInfoResponseBody, and an element of any other
                // type throws.
                val item = items[i] as CommentInfoResponseBody

                val reviewBinding = DetailsReviewSingleItemBinding.inflate(LayoutInflater.from(mContext), container, false)
                // Every translated row reads the same translation info from the card data.
                val jsonBean = reviewsData.translateInfo
                val rating = item.productScore
                reviewBinding.apply {
                    //评论星级
                    reviewsItemRatingBar.setRating(rating)

                    reviewsItemTitle.text = item.nickName
                    reviewsItemText.text = StringUtils.format("%s  %s", item.skuValue, item.publishDate)
                    reviewsItemContent.text = item.contents

                    // 评论的多图取第一个
                    if (item.imageList.isNullOrEmpty()) {
                        reviewsItemImage.visibility = View.GONE
                    } else {
                        reviewsItemImage.visibility = View.VISIBLE
                        val imageUrl = item.imageList[0].imageUrl
                        val imageLoader = ImageLoader.getInstance()
                        val config = GlideRequestConfig()
                        config.source = imageUrl
                        config.target = reviewsItemImage
                        config.placeholder = ThemeDefaults.placeholder()
                        config.displayOptions = DisplayOptions(2, 2, 0)
                        imageLoader.loadRequest(reviewsItemImage, ImageRequest(config))
                    }

                    // 是否被翻译
                    val paddingDefault = AppHelpers.dpToPx(mContext, 20)
                    // Translated rows cut the bottom padding from 20dp to 8dp to leave room for
                    // the translation bar; untranslated rows keep 20dp on all sides.
                    if (item.isTranslated) {
                        translateLayout.visibility = View.VISIBLE
                        root.setPadding(paddingDefault, paddingDefault, paddingDefault, AppHelpers.dpToPx(mContext, 8))

                        // 翻译相关信息
                        translateMainText.text = jsonBean?.translationLanguage
                        translateToolText.text = jsonBean?.translationToolText
                        if (jsonBean?.translationToolImage != null) {
                            // The width is 10dp in pixels scaled by the image's width-to-height
                            // ratio, so a 60 by 20 image gives three times 10dp. If the
                            // calculation throws, 31dp in pixels is used instead.
                            val size: Float = runCatching {
                                val layout = AppHelpers.dpToPx(mContext, 10)
                                layout * jsonBean.translationToolImage!!.width * 1f / jsonBean.translationToolImage!!.height
                            }.getOrDefault(AppHelpers.dpToPx(mContext, 31).toFloat())
                            translateToolImg.layoutParams.width = size.toInt()
                            ImageLoader.getInstance().loadUrl(translateToolImg, jsonBean.translationToolImage?.url)
                        }

                        // 点击事件
                        translateLeft.setOnClickListener(ClickDispatcher(this, 13, item, jsonBean))
                    } else {
                        translateLayout.visibility = View.GONE
                        root.setPadding(paddingDefault, paddingDefault, paddingDefault, paddingDefault)
                    }
                    // The root was inflated against the container without attaching, so it is
                    // added here with layout params built for the container.
                    container.addView(root)

                    // 在评论之间添加分割线
                    if (i < itemLimit - 1) {
                        val divider = View(mContext)
                        // The divider is 1dp tall and as wide as the parent, inset on both sides
                        // by the value sizeToPx returns for 20.
                        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppHelpers.dpToPx(mContext, 1))
                        divider.setBackgroundColor(Color.parseColor("#F0F0F0"))
                        val margin = AppHelpers.sizeToPx(20, mContext)
                        params.leftMargin = margin
                        params.rightMargin = margin
                        container.addView(divider, params)
                    }
                }
            }

            val reviewsParent = container
            val positionStr = reviewsData.position.toString()
            val commentExposeBean = NbEventBean("show", null, null, "reviews", "goods:reviews", null, null, null, positionStr, null, null, null, mapOf("area" to "commentText"), "app-0619521f")
            // Click tracking is bound once to the container, not to each row. The bean marks the
            // area as commentText, and the action receives reviewsData.
            ClickTracker.bindClick(reviewsParent, PagerHolder.defaultPager, commentExposeBean, com.google.android.material.snackbar.ClickActions(25, this, reviewsData))

            // The footer depends on the total count, not the list size. A count of 10 with only
            // three items still adds it, while a count of 3 or less never does.
            if (reviewsData.count > 3) {
                container.addView(
                    DetailsReviewsMoreTextBinding.inflate(
                        LayoutInflater.from(mContext), container, false
                    ).root
                )
            }
            // Set only after all views are added; each bind clears the container before building.
            bound = true
        }
    }

    /**
     * Key under which the multi-type adapter matches items to this provider.
     */
    override fun viewType(): Int {
        return 704
    }

}

/*
 * Supplies one page per picture to the post's ViewPager2, loading each imageKey through
 * ThmPlaceholderView with the theme placeholder. insideScale is read on every bind, so
 * FeedDetailsAdapter sets it before notifying. A value of true gives CENTER_INSIDE, used for
 * pictures under 154dp on both sides; false gives FIT_CENTER.
 */
package com.renvovia.feed.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.business.bean.feed.FeedDetailsListRespBody.FeedDetailsListRespBodyItem
import com.renvovia.feed.databinding.FeedDetailsItemPicsBinding
import com.renvovia.theme.ThemeDefaults
import com.renvovia.theme.view.ThmPlaceholderView

/**
 * @desc: 帖子详情页中，图片展示部分内容
 */
class FeedDetailsPicsAdapter(context: Context, dataList: ArrayList<FeedDetailsListRespBodyItem.ImageVO>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context
    /**
     * This is the caller's list object, so whatever the caller adds becomes visible after a
     * notify.
     */
    val imageList: List<FeedDetailsListRespBodyItem.ImageVO> = dataList
    /**
     * 是否图片过小进行center-inside展示
     */
    var insideScale: Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FeedDetailsItemPicsBinding.inflate(LayoutInflater.from(context), parent, false)
        return FeedDetailsPicsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FeedDetailsPicsViewHolder
        val item = imageList[position]
        // Both branches set the scale type, so a recycled page never keeps the other mode.
        if (insideScale) {
            viewHolder.binding.gicPic.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        } else {
            viewHolder.binding.gicPic.setScaleType(ImageView.ScaleType.FIT_CENTER)
        }
        ThmPlaceholderView.loadImage(viewHolder.binding.gicPic, item.imageKey, ThemeDefaults.placeholder())
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    class FeedDetailsPicsViewHolder(binding: FeedDetailsItemPicsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: FeedDetailsItemPicsBinding = binding
    }
}

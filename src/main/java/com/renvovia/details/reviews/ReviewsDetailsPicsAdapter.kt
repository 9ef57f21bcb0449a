package com.renvovia.details.reviews

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.business.body.details.CommentImageResponseBody
import com.renvovia.details.R
import com.renvovia.details.databinding.DetailsReviewsDetailsItemImageBinding
import com.renvovia.theme.view.ThmPlaceholderView

/**
 * <pre>
 *     desc   : 评论Item适配器
 * </pre>
 */
class ReviewsDetailsPicsAdapter(
    private val context: Context,
    dataList: List<CommentImageResponseBody>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position maps directly to this list, kept as passed.
     */
    val images: List<CommentImageResponseBody> = dataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false applies the item XML layout params and lets
        // RecyclerView attach the view.
        val binding = DetailsReviewsDetailsItemImageBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ReviewsDetailsPicsViewHolder(binding)
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ReviewsDetailsPicsViewHolder
        val item = images[position]
        // Set on every bind so recycled views keep center crop.
        viewHolder.binding.gicPic.setScaleType(ImageView.ScaleType.CENTER_CROP)
        ThmPlaceholderView.loadImage(
            viewHolder.binding.gicPic,
            item.imageUrl,
            R.drawable.tss_placeholder001,
            null,
            60
        )
    }

    /**
     * Only exposes the binding for onBindViewHolder.
     */
    class ReviewsDetailsPicsViewHolder(
        val binding: DetailsReviewsDetailsItemImageBinding
    ) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows a row of color swatch images for a goods card and tracks one selected position. convert
 * binds each ColorBean's image, trailing margin and checked state, and tags the view with its
 * position so onClick can find it. A click or setSpanCount moves the selection by clearing the old
 * item and checking the new one through updateSelection. That change is sent as a Bundle payload,
 * which onBindViewHolder applies by toggling only the view's selected state. selectedPosition is
 * the shared state, taken from whichever item convert finds checked.
 */
package com.renvovia.android.infrastructure.component.biz.goods.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.glide.DisplayOptions
import app.glide.GlideRequestConfig as ImageRequestConfig
import app.glide.ImageRequest
import app.image.SkuClickListener as AppInfoListener
import app.image.ContentView
import image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.R
import com.renvovia.android.infrastructure.component.biz.goods.widget.MelteVioColorSelectListener
import com.renvovia.business.bean.goods.GoodsItemBean.ColorBean
import io.grpc.CollectionUtils

class MelteVioColorImageAdapterNew(
    data: List<Any>?
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.base_module_card_color_image_new, data), ContentView,
    View.OnClickListener {

    /**
     * Set through setAdapterFunction and called at the end of each convert with the row view, its
     * item, its position and true for this image adapter.
     */
    private var colorShowCallBlock: Function4<View, ColorBean, Int, Boolean, Unit>? = null

    //The current selected position.
    private var selectedPosition: Int = 0

    private var colorSelectListener: AppInfoListener? = null


    override fun setAdapterFunction(
        block: Function4<*, *, *, *, *>?
    ) {
        @Suppress("UNCHECKED_CAST")
        colorShowCallBlock = block as Function4<View, ColorBean, Int, Boolean, Unit>?
    }

    override fun setItems(data: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        super.setNewData(data as MutableList<Any>?)
    }

    /**
     * Moves the selection to position without calling the color listener, and does nothing when
     * position is already selected.
     */
    override fun setSpanCount(position: Int) {
        if (selectedPosition != position) {
            updateSelection(selectedPosition, false)
            selectedPosition = position
            updateSelection(position, true)
        }
    }

    override fun convert(helper: BaseViewHolder, items: Any) {
        val item = items as ColorBean
        val ivColorImage = helper.getView<ImageView>(R.id.iv_color_image)
        val params = ivColorImage.layoutParams as RecyclerView.LayoutParams
        // The last swatch gets no trailing gap: with 5 items, position 4 gets marginEnd 0 and
        // positions 0 to 3 get 8 dp.
        if (helper.adapterPosition == data.size - 1) {
            params.marginEnd = 0
        } else {
            params.marginEnd = AppHelpers.dpToPx(mContext, 8)
        }
        ivColorImage.isSelected = item.isChecked
        // Keeps selectedPosition in step with isChecked flags set on the data elsewhere, so the
        // next click clears the right item.
        if (item.isChecked) {
            selectedPosition = helper.adapterPosition
        }

        ImageLoader.getInstance().load(
            ivColorImage,
            ImageRequest(
                ImageRequestConfig().apply {
                    source = item.colorImageUrl
                    target = ivColorImage
                    displayOptions = DisplayOptions(4, 2, 0)
                    cornerRadius = AppHelpers.dpToPx(ivColorImage.context, 2)
                }
            )
        )
        // onClick reads this tag back as the position. Views are recycled, so the tag is set again
        // on every bind.
        ivColorImage.tag = helper.adapterPosition
        ivColorImage.setOnClickListener(this)
        colorShowCallBlock?.invoke(helper.itemView, item, helper.adapterPosition, true)
    }

    /**
     * Sets the item's isChecked, but the payload notify goes to selectedPosition, not position.
     * Callers therefore clear the old item before reassigning selectedPosition and check the new
     * one after, so each notify reaches the intended row. A position of -1, or one past the end of
     * data, is ignored.
     */
    fun updateSelection(position: Int, isSelected: Boolean) {
        if (position != -1 && data.size > position) {
            val item = data[position] as ColorBean
            item.isChecked = isSelected
            val bundle = Bundle()
            bundle.putBoolean("key_payload_select_position", isSelected)
            super.notifyItemChanged(selectedPosition, bundle)
        }
    }

    /**
     * Only Int tags are handled, and tapping the already selected swatch does nothing, so the
     * listener hears only real changes. The listener is cast to MelteVioColorSelectListener, so it
     * must be one.
     */
    override fun onClick(view: View?) {
        val position = view?.tag
        if (position != null && position is Int) {
            if (selectedPosition != position) {
                updateSelection(selectedPosition, false)
                selectedPosition = position
                updateSelection(position, true)
                (colorSelectListener as MelteVioColorSelectListener?)
                    ?.onColorSelected(data[position] as ColorBean, position, true)
            }
        }
    }

    /**
     * Only the first payload is read, and only its selection flag, which sets just the image
     * view's selected state.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (CollectionUtils.isEmpty(payloads)) {
            return
        }

        val bundle = (payloads[0] as Bundle)
        if (bundle.containsKey("key_payload_select_position")) {
            val color = bundle.getBoolean("key_payload_select_position")
            val colorImageView = holder.getView<ImageView>(R.id.iv_color_image)
            colorImageView.isSelected = color
        }
    }

    override fun setOnClickListener(listener: AppInfoListener?) {
        colorSelectListener = listener
    }
}

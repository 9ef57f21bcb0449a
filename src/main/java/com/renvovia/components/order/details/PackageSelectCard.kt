/*
 * Builds a scrollable list of selectable package items from a JSON dom block, each with a title, a
 * description and a strip of thumbnail images, and wires events, tracking and single-selection
 * clicks onto every item. The horizontal scroll offset is written to the shared lokiContext
 * extraState when the view detaches, and it is read back on the next bind, so that bind can return
 * to the same offset.
 */
package com.renvovia.components.order.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.click2.ScrollPositionListener
import util.DensityUtils as DimenUtils
import image.ImageLoader
import com.renvovia.components.adapter.actEvent
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.base.Component
import com.renvovia.components.bean.details.OrderPackageSelectBean
import com.renvovia.components.databinding.CompPackageSelectCardBinding
import com.renvovia.components.databinding.BraveRaPackageSelectBinding
import com.renvovia.loki.lopt.component.DomBlock
import utils.StringUtils

class PackageSelectCard @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompPackageSelectCardBinding>(context, attrs, defStyleAttr) {
  companion object {
    /**
     * Offsets at or below this value are not restored, since 0 is already where the scroll view
     * starts.
     */
    const val DEFAULT_POSITION = 0
  }

  override fun bindDomBlock(block: DomBlock?, json: String?, index: Int) {
    super.bindDomBlock(block, json, index)
    // Clears the items from any earlier bind, so rebinding does not duplicate packages.
    binding.llPackages.removeAllViews()
    val domBlockData = kotlin.runCatching {
      this@PackageSelectCard.getGson.fromJson(json, OrderPackageSelectBean::class.java)
    }.getOrNull()
    domBlockData?.let { data ->
      binding.tvTitle.text = data.title.data

      data.packages.forEach { pkg ->
        val itemBinding = BraveRaPackageSelectBinding.inflate(
          LayoutInflater.from(context), binding.llPackages, false
        )

        itemBinding.tvTitle.text = pkg.title.data
        itemBinding.tvDesc.text = pkg.description.data
        // The initial selection comes from the string "true"; any other value, null included,
        // leaves the item unselected.
        itemBinding.root.isSelected = pkg.selected.data == "true"
        pkg.images.forEach {
          val img = android.widget.ImageView(context)
          // Each thumbnail is 36 by 48 dp with a 6 dp gap on its right, converted to pixels for
          // this context.
          val lp = android.view.ViewGroup.MarginLayoutParams(
            DimenUtils.dp2px(img.context, 36.0), DimenUtils.dp2px(img.context, 48.0)
          )
          lp.rightMargin =
            DimenUtils.dp2px(img.context, 6.0)
          img.layoutParams = lp
          ImageLoader.getInstance().load(img, it.data)
          itemBinding.llImg.addView(img)
        }
        binding.llPackages.addView(itemBinding.root)
        itemBinding.root.actEvent(pkg.eventList, lokiContext, null)
        itemBinding.root.parseTracking(lokiContext, pkg.tracking)
        StringUtils.setOnClick({
          // only the clicked package stays selected
          for (i in 0 until binding.llPackages.childCount) {
            binding.llPackages.getChildAt(i).isSelected = false
          }
          itemBinding.root.isSelected = true
        }, itemBinding.root)
      }

      // restore the horizontal scroll position saved when the card was detached
      val state = lokiContext?.extraState
      val pos = state?.get("KEY_PACKAGE_SELECT_CARD_SCROLL_POS") as? Int
      if (pos != null && pos > DEFAULT_POSITION) {
        // The key is removed once it is read, so only this bind uses the saved offset and later
        // binds start at the default.
        lokiContext?.extraState?.remove("KEY_PACKAGE_SELECT_CARD_SCROLL_POS")
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(
          ScrollPositionListener(this, pos)
        )
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    lokiContext?.extraState?.put("KEY_PACKAGE_SELECT_CARD_SCROLL_POS", binding.scrollView.scrollX)
  }

}

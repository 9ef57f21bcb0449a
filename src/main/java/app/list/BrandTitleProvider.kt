/*
 * Renders a list title row: convert finds the title TextView and passes it to bindTitle. bindTitle
 * leaves the view untouched when the item has no primaryImage. Otherwise it sets the text size and
 * shows the body text, or a string resource when that text is empty.
 */
package app.list

import android.widget.TextView

import app.env.EnvManager
import app.item.ContentItemBean
import util.StringUtils

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.renvovia.basemodule.R

class BrandTitleProvider(private val textSize: Int = 23) : BaseItemProvider<ContentItemBean, BaseViewHolder>() {

    override fun viewType(): Int = -13
    override fun layout(): Int = R.layout.base_module_recommend_brand_title

    fun bindTitle(tvTitle: TextView, data: ContentItemBean) {
        val d = data.primaryImage ?: return
        // Compact mode fixes the size at 18 sp and ignores the constructor's textSize, which
        // defaults to 23.
        if (EnvManager.isCompactMode()) {
            tvTitle.textSize = 18f
        } else {
            tvTitle.textSize = textSize.toFloat()
        }
        // This is a cast, not a conversion, so a body that is not a CharSequence throws
        // ClassCastException.
        val title = d.body as CharSequence?
        if (StringUtils.isEmpty(title)) {
            tvTitle.setText(com.renvovia.android.infrastructure.i18n.R.string.recommend_common_title)
        } else {
            tvTitle.text = title
        }
    }

    override fun convert(helper: BaseViewHolder, data: ContentItemBean?, position: Int) {
        helper.itemView.run {
            val tvTitle = helper.getView<TextView>(R.id.tv_title)
            // data!! throws NullPointerException if the adapter hands over a null item.
            bindTitle(tvTitle, data!!)
        }
    }
}

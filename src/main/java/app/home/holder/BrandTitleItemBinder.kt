/*
 * Binds a brand title row in a recycler list. getViewType supplies the layout. onBindViewHolder
 * accepts only a ContentItemBean that has a primaryImage, then passes the row's tv_title TextView
 * to a single BrandTitleProvider after pointing it at the row's context. Payload updates and
 * attachAdapter do nothing.
 */
package app.home.holder

import android.widget.TextView
import app.item.ContentItemBean
import app.list.BrandTitleProvider
import app.loki.BraveRaCallback
import com.renvovia.basemodule.R
import com.renvovia.loki.LokiBaseHolder
import com.renvovia.loki.LokiViewAdapter
import com.renvovia.loki.lopt.component.IBraveRaData

class BrandTitleItemBinder : BraveRaCallback {

    /**
     * One provider serves every row this binder binds, so its mContext holds whichever row was
     * bound last.
     */
    private val titleHelper = BrandTitleProvider()

    override fun getViewType(): Int {
        return R.layout.base_module_recommend_brand_title
    }

    fun getItemType(): Int {
        return -13
    }

    override fun attachAdapter(adapter: LokiViewAdapter) {

    }

    override fun onBindViewHolder(
        holder: LokiBaseHolder,
        data: IBraveRaData,
        position: Int
    ) {
        // Data of any other type returns with no change, so a recycled row keeps the title it
        // showed before.
        val contentItemBean = data as? ContentItemBean ?: return
        val primaryImage = contentItemBean.primaryImage
        if (primaryImage == null) {
            return
        }
        val itemView = holder.itemView
        val titleTv = itemView.findViewById<TextView>(R.id.tv_title)
        // Set before bindTitle because the shared provider reads this context.
        titleHelper.mContext = itemView.context
        titleHelper.bindTitle(titleTv, contentItemBean)
    }

    override fun onBindViewHolderWithPayloads(
        holder: LokiBaseHolder,
        data: IBraveRaData,
        position: Int,
        payloads: MutableList<Any?>
    ) {

    }

}

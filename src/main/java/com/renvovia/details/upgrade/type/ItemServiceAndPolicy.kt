/*
 * Binds one collapsible service-and-policy row in a RecyclerView. The row has a fixed title, an
 * optional icon and a description rendered from HTML with tappable links. convert fills the row
 * and stores the bound bean in the description view's tag, so a recycled holder can reset its
 * expand state. The title tap goes to MelteVioExpandListener. convertPayloads applies partial
 * updates carried in a Bundle, either collapsing the description or rebinding it from a new bean,
 * and both paths share bindByItemData.
 */
package com.renvovia.details.upgrade.type

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import detailscache.DetailsDataCache
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioExpandListener
import com.renvovia.android.infrastructure.i18n.R.string
import com.renvovia.basemodule.R.drawable
import com.renvovia.details.R
import com.renvovia.details.upgrade.bean.ServiceAndPolicyItemBean
import app.details2.ServiceAndPolicyHolder
import image.ImageLoader
import org.greenrobot.eventbus.EventBus
import app.richtext.RichTextHelper
import app.richtext2.TextViewImageGetter

class ItemServiceAndPolicy(val recyclerView: RecyclerView?, val detailsDataCache: DetailsDataCache) : BaseItemProvider<ServiceAndPolicyHolder, BaseViewHolder>() {

    /**
     * Shared by every row this provider binds, not kept per holder. After one bean with expand set
     * to true has opened its row, later beans with expand true no longer open on their own,
     * because the shown code never sets this back to false.
     */
    var expanded = false

    override fun layout(): Int {
        return R.layout.details_item_common_info_new
    }

    override fun convert(holder: BaseViewHolder, item: ServiceAndPolicyHolder?, position: Int) {
        val imageView = holder.getView<ImageView>(R.id.common_info_image)
        val titleView = holder.getView<TextView>(R.id.common_info_title)
        val icon = holder.getView<ImageView>(R.id.common_info_icon)
        val descContent = holder.getView<TextView>(R.id.common_info_desc)
        val titleLayout = holder.getView<LinearLayout>(R.id.common_info_title_layout)

        val serviceData = item?.serviceAndPolicy
        // The title is always the default string resource, whatever the bean holds.
        titleView.setText(string.detail_page_servicePolicy_title_default)
        if (serviceData != null) {
            // A null or empty icon URL hides the image so no blank slot is left; otherwise the
            // image is loaded by URL.
            if (serviceData.icon.isNullOrEmpty()) {
                imageView.visibility = View.GONE
            }else {
                imageView.visibility = View.VISIBLE
                ImageLoader.getInstance().loadUrl(imageView, serviceData.icon)
            }

            // With a null bean none of this runs, so the icon visibility and description text stay
            // as the recycled holder last showed them.
            bindByItemData(descContent, serviceData)
        }

        // A holder bound to another item drops that item's expand state.
        if (descContent.tag !== serviceData) {
            descContent.tag = serviceData
            descContent.visibility = View.GONE
            icon.setImageResource(drawable.arrow_filter_down)
        }
        // Runs after the reset, so a bean asking to start expanded overrides the collapse just
        // above. It fires at most once per provider because expanded stays true.
        if (!expanded && (serviceData?.expand == true)) {
            expanded = true
            descContent.visibility = View.VISIBLE
            icon.setImageResource(drawable.arrow_filter_up)
        }

        // A new listener is set on each bind so it holds this bind's bean, icon and description
        // view rather than those of an earlier item in the same holder.
        titleLayout.setOnClickListener(MelteVioExpandListener(descContent, this, icon, holder, serviceData, 3))
    }

    override fun convertPayloads(helper: BaseViewHolder, item: ServiceAndPolicyHolder?, position: Int, payloads: MutableList<Any>) {
        // Every Bundle in payloads is applied in order; payloads of other types are ignored.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload is Bundle) {
                    val serviceAndPolicyView = helper.getView<TextView>(R.id.common_info_desc)
                    val icon = helper.getView<ImageView>(R.id.common_info_icon)
                    // The value defaults to -1 when the key is absent. Only 0 collapses; any other
                    // value leaves the visibility and arrow as they are.
                    val expand = payload.getInt("collapse_key", -1)
                    if (expand == 0) {
                        serviceAndPolicyView.visibility = View.GONE
                        icon.setImageResource(drawable.arrow_filter_down)
                    }
                    // API 33 and above use the typed overload and older versions the untyped one.
                    // The result is checked by type below, so a missing value or one of another
                    // type skips the rebind.
                    val collapseItemValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        payload.getSerializable("collapse_item_value", java.io.Serializable::class.java)
                    } else {
                        payload.getSerializable("collapse_item_value")
                    }
                    if (collapseItemValue is ServiceAndPolicyItemBean) {
                        bindByItemData(serviceAndPolicyView, collapseItemValue)
                    }
                }
            }
        }
    }

    fun bindByItemData(serviceAndPolicyView: TextView, serviceData: ServiceAndPolicyItemBean) {
        // LinkMovementMethod lets clickable spans in the rendered text respond to taps; without it
        // the links would show but do nothing.
        serviceAndPolicyView.movementMethod = LinkMovementMethod.getInstance()
        // Captured at bind time. A tap on a return-dialog link shows this value even if the data
        // changes later.
        val data = serviceData.returnDialog
        // The HTML is converted with the color #999999, an image getter given this view and 14dp
        // in pixels, and a link handler built from the captured return dialog and the bean.
        serviceAndPolicyView.text = RichTextHelper.htmlToSpannable(serviceData.richContent, Color.parseColor("#999999"), TextViewImageGetter(serviceAndPolicyView, AppHelpers.dpToPx(mContext, 14)), true, ServiceAndPolicyLinkClick(data, this, serviceData))
        val lp: ViewGroup.MarginLayoutParams = serviceAndPolicyView.layoutParams as ViewGroup.MarginLayoutParams
        // The 5dp bottom margin is written into the view's existing layout params object on every
        // bind.
        lp.bottomMargin = AppHelpers.dpToPx(mContext, 5)
    }

    /**
     * Key under which the multi-type adapter matches items to this provider.
     */
    override fun viewType(): Int {
        return 701
    }

}

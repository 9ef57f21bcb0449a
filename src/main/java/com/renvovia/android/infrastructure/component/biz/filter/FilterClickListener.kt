/*
 * Routes clicks from several unrelated lists through one View.OnClickListener, with _kind picking
 * the branch and deciding how receiver and bean are cast. The branches toggle a filter group's
 * expansion, forward a card delete, and run single-select in the size-standard, country-code,
 * language and order-filter lists. Another branch opens a home pop link and counts today's shows.
 * The selection branches share one pattern: clear every item's flag, set the clicked one, refresh
 * the adapter, then notify whatever listener follows. All fields are set once at construction, so
 * each instance serves one fixed item and position.
 */
package com.renvovia.android.infrastructure.component.biz.filter

import android.os.Bundle
import android.view.View
import appcontext.AppContextProvider
import com.google.common.reflect.s_2
import com.renvovia.android.infrastructure.component.biz.goods.card.UbcMelteVio
import com.renvovia.android.site.bean.LangItem
import com.renvovia.basemodule.base.adapter.BottomSelectAdapter
import com.renvovia.basemodule.base.adapter.SelectCountryCodeAdapter
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.business.body.country.SiteBean
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.business.body.login.PhoneCountry
import com.renvovia.business.body.order.OrdersFilterOptionBean
import com.renvovia.business.widget.dialog.MediaPickerChooserAdapter
import com.renvovia.details.upgrade.type.SelectPopupHolder
import com.renvovia.home.util.HomeFloatPopConfigResource
import com.renvovia.home.util.HomePopHelper
import com.renvovia.user.databinding.FixInformationBrandMultiPhoneFragmentBinding
import com.renvovia.user.databinding.LoginBrandMultiPhoneFragmentBinding
import com.renvovia.user.login.brand.fragment.CountryPhoneCodeSelectListener
import com.renvovia.user.login.brand.fragment.FixBrandMultiPhoneFragment
import com.renvovia.user.login.brand.fragment.LoginBrandMultiPhoneFragment
import com.renvovia.user.main.adapter.CountryListAdapter
import com.renvovia.user.main.adapter.OrderListFilterOptionsAdapter
import option.SelectItemBean
import sizechart.SizeChartConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One click listener for several lists. _kind chooses the branch, and receiver and bean must match
 * the types that branch casts to.
 * The shrinker also merged here the banner library's item click (any other kind: the adapter's
 * private lambda that hands the item to its private banner listener); nothing in the app creates
 * that kind and the library runs its own, so it is left out.
 */
class FilterClickListener : View.OnClickListener {

    /**
     * Not always the adapter: in kind 0 it holds the FilterListBody and in kind 6 the LangItem,
     * while bean holds the adapter.
     */
    val receiver: Any?
    val bean: Any?
    val position: Int
    val _kind: Int

    constructor(
        receiver: Any?,
        bean: Any?,
        position: Int,
        _kind: Int
    ) {
        this.receiver = receiver
        this.bean = bean
        this.position = position
        this._kind = _kind
    }

    /**
     * Shortcut for the media chooser: stores the label in bean and fixes the kind to 4, whose
     * branch reads both back.
     */
    constructor(adapter: MediaPickerChooserAdapter, position: Int, label: CharSequence?) : this(
        adapter,
        label,
        position,
        4
    )

    override fun onClick(v: View?) {
        when (_kind) {
            0 -> {
                val bean = receiver as FilterListBody
                val adapter = this.bean as UbcFilterBottomSheetMenuAdapter
                // The flag is flipped before notifying, and the new value travels as a payload
                // under filter_expand, so an adapter that reads payloads can update just the
                // expand state of that row.
                bean.isExpansion = !bean.isExpansion
                val payloads = Bundle()
                payloads.putBoolean("filter_expand", bean.isExpansion)
                adapter.notifyItemChanged(position, payloads)
            }
            1 -> {
                val bean = bean as GoodsItemBean
                val card = receiver as UbcMelteVio
                // Nothing happens if the card has no delete listener, and this branch does not
                // remove the item itself; it only passes the id, position and recommend flag on.
                card.deleteListener?.onDelete(bean.goodsId, position, bean.isRecommend)
            }
            2 -> {
                val item = bean as SelectItemBean
                val adapter = receiver as BottomSelectAdapter
                // Single select: every item is cleared before the clicked one is set, so exactly
                // one stays selected even if several were selected before.
                for (data in adapter.items) {
                    data.isSelected = false
                }
                item.isSelected = true
                // A full refresh is used because any row may have lost its selection.
                adapter.notifyDataSetChanged()
                val listener = adapter.listener
                // The listener is cast to SelectPopupHolder, so this adapter must be the one shown
                // inside that holder's popup.
                if (listener != null) {
                    val holder = listener as SelectPopupHolder
                    val text = item.itemText
                    holder.popupView.dismiss()
                    val sizeInfo = holder.listener
                    // The chosen text is stored as the default size standard first, because both
                    // table rebuilds below read it back from sizeInfo.
                    sizeInfo.defaultSizeStandard = text
                    holder.textView.text = text.toString()
                    val sizeHolder = holder.callback
                    // Rebuild both tables for the chosen size standard
                    val primaryAdapter = sizeHolder.mSizeChartRightAdapter
                    // Each table is rebuilt only when its adapter exists and its rows are
                    // non-empty; otherwise it keeps the data built for the previous standard.
                    if (primaryAdapter != null) {
                        val unit = sizeInfo.defaultSizeStandard
                        val rows = sizeInfo.sizeChart
                        if (!rows.isNullOrEmpty()) {
                            primaryAdapter.setNewData(SizeChartConverter.convertRightDataNew(unit, rows))
                        }
                    }
                    val secondaryAdapter = sizeHolder.mBodyRightAdapter
                    if (secondaryAdapter != null) {
                        val unit = sizeInfo.defaultSizeStandard
                        val rows = sizeInfo.bodyChart
                        if (!rows.isNullOrEmpty()) {
                            secondaryAdapter.setNewData(SizeChartConverter.convertRightDataNew(unit, rows))
                        }
                    }
                }
            }
            3 -> {
                val countryCode = bean as PhoneCountry
                val adapter = receiver as SelectCountryCodeAdapter
                // Same single-select pattern as kind 2, over PhoneCountry items.
                for (code in adapter.items) {
                    code.checked = false
                }
                countryCode.checked = true
                adapter.notifyDataSetChanged()
                val listener = adapter.listener
                if (listener != null) {
                    // Code and prefix come from the clicked item. selectListener.kind 0 targets
                    // the fix-information fragment and any other value the login fragment; each
                    // sets its phone field's country code and refreshes its OTP view with the
                    // fragment's country list.
                    val code = countryCode.countryCode
                    val prefix = countryCode.phonePrefix
                    val selectListener = listener as CountryPhoneCodeSelectListener
                    val popup = selectListener.popupView
                    when (selectListener.kind) {
                        0 -> {
                            popup.dismiss()
                            val fragment = selectListener.fragment as FixBrandMultiPhoneFragment
                            (fragment.binding as FixInformationBrandMultiPhoneFragmentBinding).edPhoneAccount
                                .setCountryCodeWithTip(code, prefix)
                            (fragment.binding as FixInformationBrandMultiPhoneFragmentBinding).brandOtpView
                                .setOtpData(fragment.phoneCountryList)
                        }
                        else -> {
                            popup.dismiss()
                            val fragment = selectListener.fragment as LoginBrandMultiPhoneFragment
                            (fragment.binding as LoginBrandMultiPhoneFragmentBinding).edAccount
                                .setCountryCodeWithTip(code, prefix)
                            (fragment.binding as LoginBrandMultiPhoneFragmentBinding).brandOtpView
                                .setOtpData(fragment.phoneCountryList)
                        }
                    }
                }
            }
            4 -> {
                val label = bean as CharSequence

                val adapter = receiver as MediaPickerChooserAdapter
                // Nothing is invoked if the adapter has no callback.
                adapter.onItemClickListener?.invoke(position, label)
            }
            5 -> {
                val bean = bean as HomeFloatPopConfigResource
                val helper = receiver as HomePopHelper
                val context = helper.container.context
                val jumpUrl = bean.jumpUrl
                val extras = android.support.v4.media.StringHelpers.intBundle("go_login_source_page", 4101)
                // Navigation runs first; the counting and hiding below happen after it, on the
                // same click.
                s_2.navigateTo(context, jumpUrl, extras)
                // Count today's pop shows as "yyyyMMdd-count"
                val sp = HomePopHelper.getTodayPopCount()
                // The stored value is today's date, a dash, and the previously read count plus
                // one; for example, a previous count of 2 stores today's date followed by -3.
                val year = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())
                com.paytm.pgsdk.SpUtil.putString(
                    AppContextProvider.getContext(),
                    "home_pop_threshold",
                    year + "-" + (sp + 1)
                )
                // The count is re-read after writing. If it has reached position, the whole
                // container is emptied and hidden; for example, position 3 and a re-read count of
                // 3 hide it.
                if (HomePopHelper.getTodayPopCount() >= position) {
                    val container = helper.container
                    container.removeAllViews()
                    container.visibility = View.GONE
                }
            }
            6 -> {
                val langItem = receiver as LangItem
                val adapter = bean as CountryListAdapter
                // Clicking a language that is already checked does nothing.
                if (!langItem.isChecked) {
                    val itemCount = adapter.itemCount
                    // Walks only the visible rows, so notifyItemChanged gets the matching adapter
                    // index. Languages are unchecked, a checked site takes the new language tag,
                    // and an unchecked site has any stored language cleared.
                    for (i in 0..< itemCount) {
                        when (val data = adapter.getVisibleItems()[i].obj) {
                            is LangItem -> {
                                if (data.isChecked) {
                                    data.isChecked = false
                                    adapter.notifyItemChanged(i)
                                }
                            }
                            is SiteBean -> {
                                // site
                                if (data.checked) {
                                    data.language = langItem.languageTag
                                    adapter.notifyItemChanged(i)
                                } else if (!data.checked) {
                                    val lang = data.language
                                    if (!lang.isNullOrEmpty() && lang.isNotEmpty()) {
                                        data.language = ""
                                        adapter.notifyItemChanged(i)
                                    }
                                }
                            }
                        }
                    }
                    // Then clears checked children across all of dataList. This also covers
                    // languages under sites that are not among the visible rows, and those get no
                    // notify call.
                    for (site in adapter.dataList) {
                        for (lang in site.children) {
                            if (lang.isChecked) {
                                lang.isChecked = false
                            }
                        }
                    }
                    // 选中langItem状态
                    langItem.isChecked = true
                    // Only the clicked row is refreshed here; the rows changed in the loop were
                    // already refreshed there.
                    adapter.notifyItemChanged(position)
                }
            }
            7 -> {
                val self = receiver as OrderListFilterOptionsAdapter
                val option = bean as OrdersFilterOptionBean
                // Walks every option so that only the one at position ends up checked. A row that
                // changes state gets the update_item_check_status payload refresh, and the clicked
                // row is refreshed even if it was already checked.
                self.optionList.forEachIndexed { i, other ->
                    val otherBean = other as OrdersFilterOptionBean
                    if (position == i) {
                        // 选中
                        otherBean.checked = true
                        self.notifyItemChanged(i, "update_item_check_status")
                    } else {
                        if (otherBean.checked) {
                            // 不选中
                            otherBean.checked = false
                            self.notifyItemChanged(i, "update_item_check_status")
                        }
                    }
                }
                // 响应点击事件
                self.onOptionClick?.invoke(option, position)
            }
        }
    }
}

/*
 * Renders a two-level list of SiteBean groups and their LangItem children on top of
 * RecyclerViewGroupAdapter, which decides when each kind of row is created and bound. Group rows
 * show a name, an optional language label and a flag. Their click listener is built with the
 * expanded state seen at bind time. Child rows show a language name and a check mark, and forward
 * clicks together with their group position. The two holder kinds are told apart only by class.
 */
package com.renvovia.user.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import image.ImageLoader

import com.forter.mobile.fortersdk.AppValueHelpers
import com.renvovia.android.infrastructure.component.biz.filter.FilterClickListener
import com.renvovia.android.infrastructure.component.ui.recyclerview.RecyclerViewGroupAdapter
import com.renvovia.android.site.bean.LangItem
import com.renvovia.business.body.country.SiteBean
import com.renvovia.user.databinding.ItemCountryLangListBinding
import com.renvovia.user.databinding.ItemCountryListBinding

import app.country.click.CountryItemClickListener
import countrylist.OnItemClickListener

import java.util.ArrayList

/**
 * The list handed to the base adapter is the same object stored in dataList, so changes to it show
 * through both.
 */
class CountryListAdapter(@JvmField val context: Context, dataList: ArrayList<SiteBean>) :
    RecyclerViewGroupAdapter<SiteBean, LangItem, CountryListAdapter.CountryListViewHolder, CountryListAdapter.CountryLangViewHolder>(
        dataList
    ) {

    @JvmField
    val dataList: List<SiteBean> = dataList

    /**
     * Inflates the group row without attaching it to parent, since RecyclerView attaches holder
     * views itself.
     */
    override fun createGroupHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CountryListViewHolder(ItemCountryListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun createItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CountryLangViewHolder(ItemCountryLangListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * True only for CountryListViewHolder, so any other holder, including CountryLangViewHolder,
     * counts as a non-group row.
     */
    override fun isGroupHolder(holder: RecyclerView.ViewHolder): Boolean {
        return holder is CountryListViewHolder
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; CountryListViewHolder is
     * nested and keeps none.
     */
    inner class CountryLangViewHolder(@JvmField val binding: ItemCountryLangListBinding) :
        RecyclerView.ViewHolder(binding.root)

    class CountryListViewHolder(@JvmField val binding: ItemCountryListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun bindGroupHolder(holder: RecyclerView.ViewHolder, group: SiteBean, expand: Boolean) {
        with((holder as CountryListViewHolder).binding) {
            // Writes the expanded flag back into the bean on every bind, so SiteBean.checked
            // mirrors the row's current expanded state.
            group.checked = expand
            tvName.text = group.name
            // Visible only for a non-null, non-empty language; otherwise the label is hidden and
            // its text is left untouched.
            tvLanguage.isVisible = !group.language.isNullOrEmpty()
            if (tvLanguage.isVisible) {
                // The elvis default only satisfies the type checker, because this branch runs only
                // after language was seen non-empty.
                tvLanguage.text = AppValueHelpers.languageOwnName(group.language ?: "")
            }
            ImageLoader.getInstance().load(ivFlag, group.icon)
            // The listener captures expand as of this bind, so it reflects a later toggle only
            // once the row is rebound.
            root.setOnClickListener(CountryItemClickListener(expand, this@CountryListAdapter, group))
        }
    }

    override fun bindItemHolder(holder: RecyclerView.ViewHolder, item: LangItem, groupPosition: Int) {
        with((holder as CountryLangViewHolder).binding) {
            tvLanguageName.text = AppValueHelpers.languageOwnName(item.languageTag)
            ibCheckable.isVisible = item.isChecked
            // The listener receives the item, this adapter, the owning group's position and code
            // 6.
            root.setOnClickListener(FilterClickListener(item, this@CountryListAdapter, groupPosition, 6))
        }
    }

    // The listener is not kept.
    fun setOnItemClickListener(listener: OnItemClickListener) {
    }

}

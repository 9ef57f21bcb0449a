package provider

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.renvovia.android.library.bee.page.Pager

/**
 * An item provider of a home list bound to the page (Pager) whose exposures and clicks its rows
 * report.
 */
abstract class PagerItemProvider<T>(val itemPager: Pager) : BaseItemProvider<T, BaseViewHolder>()

package com.renvovia.basemodule.sizechat

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvovia.android.domain.goods.impl.GoodsDomainImpl
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.basemodule.databinding.BaseModuleSizeChatActivityBinding
import com.renvovia.business.bean.details.SizeChartTableBean
import com.renvovia.business.body.list.SkuInfoResponseBody
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.xiaojinzi.component.anno.RouterAnno
import kotlinx.coroutines.launch
import table.TableCell

/**
 * The size chart of one goods (extra "goods_id"), opened from the SKU dialog when the goods has no
 * size chart page of its own: the goods' measurement tables, read from its SKU information, shown
 * as a column of size names beside a grid of one column per measurement, in inches or centimetres.
 */
@RouterAnno(host = "basemodule", path = "size_chart_activity")
class SizeChartActivity : RenvoviaBizActivity<MvvmBaseViewModel<BaseViewModel>, BaseModuleSizeChatActivityBinding>() {

    var goodsId = 0

    /** The size names: every cell is a header cell, so the unit does not change them. */
    val leftAdapter = TableRightAdapter(ArrayList())

    /** The measurements' names, then each size's values in the unit selected. */
    val rightAdapter = TableRightAdapter(ArrayList())

    override fun handleIntent(intent: Intent) {
        goodsId = intent.getIntExtra("goods_id", 0)
    }

    override fun initView() {
        binding.includeRecyclerView.rvLeft.layoutManager = LinearLayoutManager(this)
        binding.includeRecyclerView.rvLeft.adapter = leftAdapter
        binding.includeRecyclerView.rvRight.layoutManager = GridLayoutManager(this, 1)
        binding.includeRecyclerView.rvRight.adapter = rightAdapter
        // Nothing the screen is given holds a model picture or measuring hint.
        binding.llContrastModule.visibility = View.GONE
        binding.llHintModule.visibility = View.GONE
        showUnit(rightAdapter.inValue)
    }

    override fun initListeners() {
        binding.ivToolbarLeft.setOnClickListener { finish() }
        binding.tvCm.setOnClickListener { showUnit(false) }
        binding.tvIn.setOnClickListener { showUnit(true) }
    }

    override fun initData() {
        // A failed request or a goods without measurements leaves the table empty.
        lifecycleScope.launch {
            val body = runCatching {
                GoodsDomainImpl.instance.getNewSkuInfo(goodsId.toString()).data as SkuInfoResponseBody?
            }.getOrNull()
            showTables(body?.sizeChartBOS.orEmpty())
        }
    }

    fun showUnit(inch: Boolean) {
        rightAdapter.setInValue(inch)
        binding.tvIn.isSelected = inch
        binding.tvCm.isSelected = !inch
        binding.lineBottomIn.visibility = if (inch) View.VISIBLE else View.INVISIBLE
        binding.lineBottomCm.visibility = if (inch) View.INVISIBLE else View.VISIBLE
    }

    /**
     * One table per measurement, each listing every size: the sizes are read from the first
     * table, and row by row each table gives that size's value.
     */
    fun showTables(tables: List<SizeChartTableBean.TableTypeBean>) {
        val sizes = tables.firstOrNull()?.size.orEmpty()
        val left = arrayListOf<Any>(TableCell(true, null, TableCell.Value(null, null)))
        sizes.forEach { left.add(TableCell(true, it.nameEn, TableCell.Value(null, null))) }
        val right = arrayListOf<Any>()
        tables.forEach { right.add(TableCell(true, it.typeName, TableCell.Value(null, null))) }
        for (row in sizes.indices) {
            tables.forEach { table ->
                val value = table.size?.getOrNull(row)
                right.add(TableCell(false, null, TableCell.Value(value?.cmValue, value?.inValue)))
            }
        }
        binding.includeRecyclerView.rvRight.layoutManager = GridLayoutManager(this, maxOf(tables.size, 1))
        leftAdapter.setNewData(left)
        rightAdapter.setNewData(right)
    }
}

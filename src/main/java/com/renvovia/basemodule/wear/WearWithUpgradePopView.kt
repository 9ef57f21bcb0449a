/*
 * Shows a bottom popup with a title and a two-column grid of upgrade goods. The two-argument
 * constructor stores the data and the pager. onCreate runs after the layout from getImplLayoutId
 * is inflated; it binds the views and gives the close and top areas a PopClickListener with
 * indexes 0 and 1. It builds and fills the adapter only when dataBean is set.
 */
package com.renvovia.basemodule.wear

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.basemodule.R
import com.renvovia.basemodule.wear.adapter.WearWithUpgradeAdapter
import je.PopClickListener
import app.wear.WearWithDataBean

/**
 * 升级弹窗的 pop 型自定义视图
 */
class WearWithUpgradePopView : BottomPopupView {
    private lateinit var topView: View
    private lateinit var titleView: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var closeView: ImageView

    var dataBean: WearWithDataBean? = null
    /**
     * The pager is read only inside the dataBean block in onCreate, so the one-argument
     * constructor works while dataBean stays null. Setting dataBean without a pager makes onCreate
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var pager: Pager
    var adapter: WearWithUpgradeAdapter? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, dataBean: WearWithDataBean, pager: Pager) : this(context) {
        this.dataBean = dataBean
        this.pager = pager
    }

    override fun onCreate() {
        titleView = findViewById(R.id.base_module_dialog_wear_title)
        closeView = findViewById(R.id.base_module_dialog_wear_close)
        recyclerView = findViewById(R.id.base_module_dialog_wear_recycle)

        topView = findViewById(R.id.base_module_dialog_wear_top)
        val wear_image: ImageView = findViewById(R.id.base_module_dialog_wear_image)
        val base_module_toolbar_cart: FrameLayout = findViewById(R.id.base_module_toolbar_cart)
        val base_module_toolbar_cart_image: ImageView = findViewById(R.id.base_module_toolbar_cart_image)
        val base_module_cart_shadow: View = findViewById(R.id.base_module_cart_shadow)

        closeView.setOnClickListener(PopClickListener(this, INITIAL_INDEX))
        topView.setOnClickListener(PopClickListener(this, 1))
        dataBean?.let { data ->
            titleView.text = data.title
            adapter = WearWithUpgradeAdapter(
                context, data.goodsCollocationId, pager
            )
            // The goods are loaded into the adapter before it is attached to the two-column
            // recycler view.
            adapter?.updateItems(data.goods, false)
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            recyclerView.adapter = adapter
        }
    }

    override fun getImplLayoutId(): Int = R.layout.base_module_upgrade_wear_pop

    companion object {
        const val INITIAL_INDEX = 0
    }
}

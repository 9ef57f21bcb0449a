/*
 * Hosts a LokiCartFragment built from the launch intent's extras, with its left toolbar button and
 * tracking switched on. A relaunch through a new intent asks the fragment to refresh. On destroy,
 * the activity posts events so other screens refresh the cart and its count.
 */
package com.renvovia.cart.loki

import android.content.Intent
import android.os.Bundle
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.bean.eventBus.EventBusCartCount
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh
import com.renvovia.cart.R
import com.renvovia.cart.databinding.ActivityLokiCartBinding
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.xiaojinzi.component.anno.RouterAnno
import org.greenrobot.eventbus.EventBus

@RouterAnno(host = "cart", path = "loki_cart_activity")
class LokiCartActivity :
    RenvoviaBizActivity<MvvmBaseViewModel<BaseViewModel>, ActivityLokiCartBinding>() {

    lateinit var shoppingCartFragment: LokiCartFragment

    override fun onDestroy() {
        EventBus.getDefault().post(EventBusShoppingCartRefresh())
        EventBus.getDefault().post(EventBusCartCount())
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes before the refresh, so getIntent returns the new intent during it;
        // shoppingCartFragment must already be set by initWithBundle, or the lateinit access
        // throws.
        setIntent(intent)
        shoppingCartFragment.onEventBusShoppingCartRefresh(null)
    }

    override fun initWithBundle(bundle: Bundle?) {
        val extras = intent.extras
        shoppingCartFragment = LokiCartFragment().apply {
            arguments = extras
        }
        shoppingCartFragment.apply {
            toolbarLeftOpened = true
            enableTracking = true
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_shopping_cart, shoppingCartFragment).commit()
    }
}

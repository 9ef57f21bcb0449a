/*
 * Hosts the goods detail screen. On setup it puts a GoodsDetailFragment, given the launching
 * intent's extras, into the single container. While the activity runs, pressing outside a focused
 * EditText hides the soft keyboard and clears focus. Page tracking is switched off.
 */
package com.renvovia.details.upgrade.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.details.databinding.DetailsGoodsDetailActivityBinding
import com.renvovia.details.upgrade.fragment.GoodsDetailFragment
import com.xiaojinzi.component.anno.RouterAnno
import appcontext.AppContextProvider

@RouterAnno(host = "details", path = "goods_detail_activity")
class GoodsDetailActivity :
    RenvoviaBizActivity<MvvmBaseViewModel<BaseViewModel>, DetailsGoodsDetailActivityBinding>() {

    override fun initWithBundle(savedInstanceState: Bundle?) {
        // Reuses a fragment already in the container, as after recreation, and creates one only
        // otherwise. Either way it gets the intent's extras as arguments before replace commits
        // it.
        val fragment = supportFragmentManager.findFragmentById(binding.detailsGoodsContainer.id) ?: GoodsDetailFragment()
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction()
            .replace(binding.detailsGoodsContainer.id, fragment)
            .commit()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action != MotionEvent.ACTION_DOWN && ev.action != MotionEvent.ACTION_MOVE) {
            // UP, CANCEL and other actions skip the focus check and go straight to the window,
            // falling back to onTouchEvent when nothing consumed them.
            return window.superDispatchTouchEvent(ev) || onTouchEvent(ev)
        }
        // A touch outside the focused EditText hides the keyboard and clears the focus
        val v: View? = currentFocus
        if (v != null && v is EditText) {
            val location = IntArray(2)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            // Edges count as outside: an EditText at left 100 and 200 wide gives right 300, so a
            // tap at x = 300 hides the keyboard.
            if (ev.x <= left || ev.x >= right || ev.y <= top || ev.y >= bottom) {
                utils.AppContextProvider.hideSoftInput(v)
                v.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun isPageTrackable(): Boolean {
        return false
    }
}

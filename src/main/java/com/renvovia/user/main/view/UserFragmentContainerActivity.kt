/*
 * Hosts a UserMainTabLayoutFragment under a toolbar and forwards activity results to it. onCreate
 * inflates the layout, creates the fragment with a tab_type argument and attaches it
 * synchronously. It then sets the toolbar title, the back listener and the immersive status bar.
 */
package com.renvovia.user.main.view

import android.content.Intent
import android.os.Bundle
import com.renvovia.android.infrastructure.i18n.R.string
import com.renvovia.common.R.color
import com.renvovia.common.base.AbstractBaseActivity
import com.renvovia.user.R.id
import com.renvovia.user.databinding.UserFragmentContainerActivityBinding
import com.xiaojinzi.component.anno.RouterAnno

@RouterAnno(
    host = "user",
    path = "fragment_container"
)
class UserFragmentContainerActivity : AbstractBaseActivity() {

    lateinit var binding: UserFragmentContainerActivityBinding

    /**
     * Assigned in onCreate. onActivityResult reads it, so it relies on onCreate having run first,
     * otherwise the lateinit is still unset.
     */
    lateinit var mFragment: UserMainTabLayoutFragment

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(bundle: Bundle?) {
        // The class loader is put on the saved-state bundle before super.onCreate, so parcelable
        // values restored there are read with this activity's class loader. This step is skipped
        // when the bundle is null.
        classLoader?.let {
            bundle?.classLoader = it
        }
        super.onCreate(bundle)

        binding = UserFragmentContainerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = getIntent()
        intent.getIntExtra("fragment_on_stage", 1)

        binding.rToolbar.setTitle(string.refund_manage_page_title)

        val arguments = Bundle()
        val userFragment = UserMainTabLayoutFragment()
        arguments.putInt("tab_type", 1)
        userFragment.arguments = arguments
        mFragment = userFragment
        // commitNow attaches the fragment before onCreate returns, so it is already in the
        // fragment manager when results are forwarded to it.
        supportFragmentManager.beginTransaction()
            .replace(id.fragment, mFragment)
            .commitNow()


        binding.rToolbar.setLeftClickListener(CountryOrRegionClickListener(this, 2))

        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.barParams.statusBarColor = 0
        immersionBar.statusBarView(binding.statusBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(color.common_black).init()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}

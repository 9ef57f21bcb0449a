package com.renvovia.me

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.common.reflect.s_2
import com.renvovia.android.domain.me.dto.AssetInfo
import com.renvovia.android.domain.me.dto.MenuInfo
import com.renvovia.android.domain.me.dto.UserInfo
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.base.RenvoviaBizTabFragment
import com.renvovia.me.databinding.FragmentBrandMeBinding
import com.renvovia.me.databinding.MeAssertInfoBeanLayoutBinding
import com.renvovia.me.databinding.MeMenuInfoItemLayoutBinding
import com.renvovia.me.databinding.MeSubMenuLayoutBinding
import com.renvovia.me.databinding.MeUserInfoLayoutBinding
import com.renvovia.me.viewmodel.BrandMeViewModel
import com.renvovia.me.widget.ScrollViewWithScrollListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.xiaojinzi.component.anno.FragmentAnno
import kotlinx.coroutines.launch
import loginstore.LoginStore
import page.PageName

/**
 * The me tab: the user's card, assets and menus from getMeInfo, the message and wish-list icons of
 * the toolbar. Entries are server URLs opened through the URL router; those that need a login open
 * the login page first and continue to the entry afterwards (RouteCallback).
 */
@PageName("personal")
@FragmentAnno("brand_me_fragment")
class BrandMeFragment : RenvoviaBizTabFragment<BrandMeViewModel, FragmentBrandMeBinding>() {

    val mBinding: FragmentBrandMeBinding
        get() = binding!!

    val mPager: Pager
        get() = pager

    /** Scroll position kept while the page reloads; BrandMeCollector restores it once loaded. */
    var scrollY = 0

    companion object {
        @JvmStatic
        fun contextOf(fragment: BrandMeFragment): Context = fragment.requireContext()

        /** A server entry is a link or a site path; a bare path is made site-absolute. */
        @JvmStatic
        fun buildAppUrl(url: String): String {
            val trimmed = url.trim()
            return if (trimmed.contains("://") || trimmed.startsWith("/")) trimmed else "/$trimmed"
        }
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBrandMeBinding {
        return FragmentBrandMeBinding.inflate(inflater, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // the toolbar's scan icon; its message and wish list icons get their clicks from BrandMeCollector
        mBinding.toolBar.setLeftIcon(com.renvovia.theme.R.drawable.thm_ic_scan)
        mBinding.toolBar.setLeftClickListener(BrandMeClickListener(this, 0))
        mBinding.toolBar.setRightIcon(com.renvovia.theme.R.drawable.thm_icon_message_box)
        mBinding.toolBar.setRightSecondIcon(com.renvovia.theme.R.drawable.thm_ic_wish)
        mBinding.scrollView.setOnScrollListener(BrandMeFragmentCallbackImpl(this))
        mBinding.scrollView.setOnScrollStateChangeListener(BrandMeWidgetListener(this))
        mBinding.srlRecommendation.setOnRefreshListener(OnRefreshListener {
            scrollY = mBinding.scrollView.scrollYPos
            viewModel.loadMyMainInfo()
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        lifecycleScope.launch { viewModel.pageState.collect(BrandMeCollector(this@BrandMeFragment, 0)) }
        lifecycleScope.launch { viewModel.userMainInfo.collect(BrandMeCollector(this@BrandMeFragment, 1)) }
        lifecycleScope.launch { viewModel.wishCount.collect(BrandMeCollector(this@BrandMeFragment, 2)) }
    }

    override fun invokePageAppear() {
        super.invokePageAppear()
        viewModel.loadMyMainInfo()
        viewModel.getWishCount()
    }

    fun openLogin() {
        s_2.navigateTo(requireContext(), "/login")
    }

    /**
     * Opens a server entry; an entry that needs a login while nobody is logged in opens the login
     * page, and RouteCallback goes on to the entry when it succeeds. [extras] go with the entry.
     */
    fun openPage(extras: Bundle?, url: String?, needLogin: Boolean?) {
        if (url.isNullOrEmpty()) return
        if (needLogin == true && !LoginStore.isLogin()) {
            // the login page returns its result to a source page that asks for one (4101), under a request code
            s_2.buildNavigator(requireContext(), "/login")?.putInt("go_login_source_page", 4101)?.requestCodeRandom()
                ?.forwardForIntentAndResultCodeMatch(RouteCallback(this, url))
        } else {
            s_2.navigateTo(requireContext(), buildAppUrl(url), extras)
        }
    }

    fun bindUserInfo(userInfo: UserInfo, userBinding: MeUserInfoLayoutBinding): View {
        val login = LoginStore.isLogin()
        userBinding.llLoginStatus.visibility = if (login) View.VISIBLE else View.GONE
        userBinding.llUnLoginStatus.visibility = if (login) View.GONE else View.VISIBLE
        userBinding.ivLoginAvatar.visibility = if (login) View.VISIBLE else View.GONE
        userBinding.ivUnloginAvatar.visibility = if (login) View.GONE else View.VISIBLE
        userBinding.tvNickName.text = userInfo.nickName
        if (login && !userInfo.avatar.isNullOrEmpty()) {
            Glide.with(this).load(userInfo.avatar).into(userBinding.ivLoginAvatar)
        }
        if (login) {
            userBinding.llLoginArea.setOnClickListener(UserInfoClickListener(userInfo, this, 0))
            userBinding.ivLoginAvatar.setOnClickListener(UserInfoClickListener(userInfo, this, 1))
            userBinding.levelInfoView.setOnClickListener(
                UserInfoClickListener(userInfo, this, if (userInfo.vipName.isNullOrEmpty()) 3 else 2)
            )
        } else {
            userBinding.llUnLoginStatus.setOnClickListener(BrandMeClickListener(this, 1))
            userBinding.ivUnloginAvatar.setOnClickListener(BrandMeClickListener(this, 2))
            userBinding.tvLoginText.setOnClickListener(BrandMeClickListener(this, 3))
        }
        val banner = userInfo.banner
        if (banner?.url.isNullOrEmpty()) {
            userBinding.igCommonBanner.visibility = View.GONE
        } else {
            userBinding.igCommonBanner.visibility = View.VISIBLE
            Glide.with(this).load(banner!!.url).into(userBinding.igCommonBanner)
        }
        return userBinding.root
    }

    fun bindAssetItem(view: View, asset: AssetInfo) {
        val itemBinding = MeAssertInfoBeanLayoutBinding.bind(view)
        itemBinding.tvTitle.text = asset.title
        itemBinding.tvValue.text = asset.value
        if (!asset.icon.isNullOrEmpty()) {
            Glide.with(this).load(asset.icon).into(itemBinding.igAssertLogo)
        }
        view.setOnClickListener { openPage(null, asset.url, asset.needLogin == true) }
    }

    fun addMenuItems(menuInfoList: List<MenuInfo>?, parent: ViewGroup) {
        val inflater = LayoutInflater.from(parent.context)
        menuInfoList?.forEach { menu ->
            val menuBinding = MeMenuInfoItemLayoutBinding.inflate(inflater, parent, false)
            menuBinding.tvMenuTitle.text = menu.title
            menuBinding.tvMenuTitle.visibility = if (menu.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            menu.subMenuList?.forEach { sub ->
                val subBinding = MeSubMenuLayoutBinding.inflate(inflater, menuBinding.llSubItems, false)
                subBinding.tvTitle.text = sub.title
                subBinding.root.setOnClickListener { openPage(null, sub.url, sub.needLogin == true) }
                menuBinding.llSubItems.addView(subBinding.root)
            }
            parent.addView(menuBinding.root)
        }
    }

    /** The toolbar turns from clear to white over the first 200 pixels of scrolling. */
    fun updateToolBarAlpha(scrollY: Int) {
        val alpha = (scrollY.coerceIn(0, 200) * 255) / 200
        mBinding.toolBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
        mBinding.statusBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
    }

    /** When scrolling stops, the position is kept so a reload can come back to it. */
    fun onScrollStateChanged(state: ScrollViewWithScrollListener.ScrollState) {
        if (state == ScrollViewWithScrollListener.ScrollState.STATE_IDLE) {
            scrollY = mBinding.scrollView.scrollYPos
        }
    }
}

/*
 * Screen for editing the user's profile: nickname, birthday, gender and a set of preference tags.
 * initData asks the view model for the profile and the preferences, then wires up the views.
 * initViewObservable fills the form when each LiveData delivers. The selected preference types
 * live in typeList, and syncPreferenceChecks rewrites every item's checked flag from it.
 * Submitting checks the nickname and birthday, then sends typeList through updateMyProfile, and
 * the screen finishes once genderLiveData reports isCome as true.
 */
package com.renvovia.user.main.view

import android.app.Activity
import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import util.DensityUtils
import env.EnvSuffixHelper
import com.lxj.xpopup.core.PopupInfo as CenterPopupInfo

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupType
import com.renvovia.business.body.user.MyProfilePreferenceResponseBody
import com.renvovia.business.widget.dialog.BottomDateSelectDialog
import com.renvovia.common.mvvm.MvvmBaseActivity
import com.renvovia.user.R
import com.renvovia.user.databinding.ActivityMyProfileBinding
import com.renvovia.user.main.adapter.MyProfilePreferenceAdapter
import com.renvovia.user.main.viewmodel.UserMainViewModel
import com.xiaojinzi.component.anno.RouterAnno

import java.text.SimpleDateFormat

@RouterAnno(
    host = "user",
    path = "my_profile_activity"
)
class MyProfileActivity : MvvmBaseActivity<UserMainViewModel, ActivityMyProfileBinding>() {

    var selectCount = 0

    /**
     * This list object is handed to the adapter below, and the code only changes it in place with
     * clear and addAll, never by assigning a new list.
     */
    val preferenceList = ArrayList<MyProfilePreferenceResponseBody>()
    val myProfilePreferenceAdapter = MyProfilePreferenceAdapter(this, preferenceList)
    /**
     * Type strings of the currently selected preferences. The item click listener toggles entries,
     * and the preference observer refills it from the items the server marks as checked.
     */
    val typeList = ArrayList<String>()

    /**
     * Formats the picked birthday as two-digit day, two-digit month and four-digit year, using the
     * locale from EnvSuffixHelper.
     */
    val dateFormat = SimpleDateFormat("dd-MM-yyyy", EnvSuffixHelper.getLocale())

    var dateDialog: BottomDateSelectDialog? = null
    var popupDialog: BottomDateSelectDialog? = null


    /**
     * An empty string means no birthday is set, and submit refuses to proceed while it stays
     * empty.
     */
    var birthday: String = ""
    /**
     * Uses 1 for male, 2 for female and 3 for other, matching the button wiring below. It can be
     * null when the profile has no gender, and submit then sends 0.
     */
    var gender: Int? = 0

    /**
     * 按 typeList 同步列表的选中状态并刷新
     */
    fun syncPreferenceChecks() {
        // 1. 先全部重置为false
        preferenceList.forEach { it.checked = false }

        // 2. 根据记录的 typeList 重新标记 true
        typeList.forEach { selectedId ->
            preferenceList.forEach { if (it.type == selectedId) it.checked = true }
        }

        // 3. 刷新全部条目
        myProfilePreferenceAdapter.notifyItemRangeChanged(0, preferenceList.size)

        // 4. 重置选择计数
        selectCount = 0
    }

    override fun initStatusBar(base: Activity) {
        ImmersionBar.with(this).let { barProperties ->
            barProperties.statusBarView(binding.statusBar)

            barProperties.transparentStatusBar()
            barProperties.navigationBarColor(R.color.colorVaryPrimary)
            barProperties.statusBarDarkFont(false)
            // init must come last so that the settings made above are applied.
            barProperties.init()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both requests are only started here. Their results reach the form through the observers
        // in initViewObservable.
        viewModel.getMyProfile()
        viewModel.getMyPreference()

        binding.rlToolbar.ivToolbarLeft.setOnClickListener { finish() }
        binding.rlToolbar.tvToolbarTitle.setText(R.string.title_my_profile)


        val rightDrawable = resources?.let {
            ResourcesCompat.getDrawable(it, R.drawable.vc_shipping_address_down, null)
        }
        val size = DensityUtils.dpToPx(this, 16)
        // Bounds must be set explicitly, because setCompoundDrawablesRelative draws the drawable
        // at its own bounds rather than at its intrinsic size.
        rightDrawable?.setBounds(
            0, 0,
            size,
            size
        )
        binding.tvBirthday.setCompoundDrawablesRelative(null, null, rightDrawable, null)

        binding.rvPreference.adapter = myProfilePreferenceAdapter
        // ROW direction lays the tags out left to right and wraps them onto new lines.
        binding.rvPreference.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW)
        binding.rvPreference.addItemDecoration(
            FlexboxItemDecoration(this).apply {
                setDrawable(ContextCompat.getDrawable(this@MyProfileActivity, R.drawable.vc_push_decoration))
            }
        )
        // Toggles the clicked type in typeList and mirrors it on the row's checked flag. The
        // preference observer registers the same logic again after data loads.
        myProfilePreferenceAdapter.setItemClickListener { name, position ->
            name ?: return@setItemClickListener
            if (typeList.contains(name)) {
                typeList.remove(name)
                preferenceList[position].checked = false
            } else {
                typeList.add(name)
                preferenceList[position].checked = true
            }
            myProfilePreferenceAdapter.notifyItemChanged(position)
        }


        // The nickname is checked before the birthday, so only the first missing field shows a
        // toast.
        binding.btnComplete.setOnClickListener {
            val nickName = binding.etNickName.text.toString()
            if (nickName.isEmpty()) {
                ToastHelper.showFailToast(R.string.profile_tips_nick_name)
                return@setOnClickListener
            }
            if (birthday.isEmpty()) {
                ToastHelper.showFailToast(R.string.profile_tips_birthday)
                return@setOnClickListener
            }

            // 提交前同步选中状态
            binding.rvPreference.post {
                // Because this runs inside post, the flags are rebuilt from typeList on the UI
                // thread after already queued work, just before the list is sent.
                syncPreferenceChecks()
                viewModel.updateMyProfile(nickName, birthday, gender ?: 0, typeList)
            }
        }

        dateDialog = BottomDateSelectDialog(this)
        val popupInfo = CenterPopupInfo()
        // popupDialog ends up pointing at the same dialog object as dateDialog, with a new
        // PopupInfo assigned to it.
        popupDialog = dateDialog?.apply {
            val popupView: Any = this
            var popupType: PopupType? = null
            if (popupView is CenterPopupView) {
                popupType = PopupType.Center
            } else if (popupView is BottomPopupView) {
                popupType = PopupType.Center
            } else if (popupView is AttachPopupView) {
                popupType = PopupType.Center
            } else if (popupView is ImageViewerPopupView) {
                popupType = PopupType.Center
            } else if (popupView is PositionPopupView) {
                popupType = PopupType.Center
            }
            this.popupInfo = popupInfo
        }

        binding.tvBirthday.setOnClickListener {
            dateDialog?.show()
        }
        // Updates both the field and the label, so the next submit sees the picked date.
        dateDialog?.setOnDateSelectListener { date ->
            birthday = dateFormat.format(date)
            binding.tvBirthday.text = birthday
        }

        binding.ibTips.setOnClickListener(TipsClickListener())

        binding.tvMale.setOnClickListener {
            switchGenderCheckState(1)
        }
        binding.tvFemale.setOnClickListener {
            switchGenderCheckState(2)
        }
        binding.tvOther.setOnClickListener {
            switchGenderCheckState(3)
        }
    }

    override fun initViewObservable() {
        // Skips null data and data whose isCome is true. A null gender from the profile leaves all
        // three gender views unselected.
        viewModel.profileLiveData.observe(this) { data ->
            if (data == null || data.isCome) return@observe
            binding.etNickName.setText(data.profileResponse?.name)
            binding.tvEmail.text = data.profileResponse?.email ?: ""
            birthday = data.profileResponse?.birthday ?: ""
            binding.tvBirthday.text = data.profileResponse?.birthday ?: ""
            gender = data.profileResponse?.gender
            switchGenderCheckState(gender)
        }
        viewModel.preferenceLiveData.observe(this) { data ->
            if (data.isCome) return@observe
            val preferenceBeans = data.preference
            preferenceBeans?.let {

                // Replaces the contents in place so the adapter sees the new items.
                preferenceList.clear()
                preferenceList.addAll(preferenceBeans)

                // 1. 先根据接口数据更新当前选中项
                typeList.clear()
                // Keeps the types of items that are checked and have a non-null type. For example,
                // A checked, B unchecked and C checked with a null type yield [A].
                typeList.addAll(
                    it.filter { myProfilePreferenceBean -> myProfilePreferenceBean.checked == true }
                        .mapNotNull { myProfilePreferenceBean -> myProfilePreferenceBean.type }
                )

                // 2. 调用统一的同步方法刷新选中状态
                syncPreferenceChecks()

                // 3. 注册逻辑
                myProfilePreferenceAdapter.setItemClickListener { name, position ->
                    name ?: return@setItemClickListener
                    if (typeList.contains(name)) {
                        typeList.remove(name)
                        preferenceList[position].checked = false
                    } else {
                        typeList.add(name)
                        preferenceList[position].checked = true
                    }
                    myProfilePreferenceAdapter.notifyItemChanged(position)
                }
            }
        }

        viewModel.genderLiveData.observe(this) { data ->
            if (data?.isCome == true) {
                // Leaves the screen once the update result reports isCome as true.
                finish()
            }
        }
    }

    /**
     * Selects at most one of the three gender views. For example, 2 selects only tvFemale, while
     * null, 0 or any value outside 1 to 3 clears all three.
     */
    fun switchGenderCheckState(gender: Int?) {
        this.gender = gender
        Log.d("sfDebug", "switchGenderCheckState: gender: $gender")
        binding.tvMale.isSelected = this.gender != null && this.gender == 1
        binding.tvFemale.isSelected = this.gender != null && this.gender == 2
        binding.tvOther.isSelected = this.gender != null && this.gender == 3
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}

/*
 * A centred popup with close, camera and photo buttons. onCreate applies the backgrounds and icon,
 * then gives each button a CameraSelectClickListener carrying its type: DEFAULT_CODE for close, 1
 * for camera and 2 for photo. The listeners call back through this dialog's activity,
 * selectListener and photoHandler. photoHandler must be set before a photo arrives, otherwise
 * CameraPhotoCallback and PickPhotoCallback drop the path.
 */
package com.renvovia.goods.search.base

import androidx.activity.ComponentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.goods.R
import com.renvovia.goods.databinding.CameraSelectListDialogBinding
import com.renvovia.goods.search.view.CameraDialogTracker
import com.renvovia.goods.search.view.ComponentActivityHolder

/**
 * 选择拍照框
 */
class CameraSelectDialog(val activity: ComponentActivity) : CenterPopupView(activity) {

    /** 打开图片选择事件 */
    var photoHandler: ComponentActivityHolder? = null

    /** 跟踪对话框点击行为 */
    var selectListener: CameraDialogTracker? = null

    /**
     * Lazy, so contentView is first bound when onCreate uses it, not when the dialog is
     * constructed.
     */
    private val binding: CameraSelectListDialogBinding by lazy {
        CameraSelectListDialogBinding.bind(contentView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.camera_select_list_dialog
    }

    override fun onCreate() {
        binding.dialogContent.setBackgroundResource(com.renvovia.android.infrastructure.component.ui.R.drawable.ui_component_bg_dialog)
        binding.ivClose.setImageResource(com.renvovia.theme.R.drawable.thm_ic_close)
        binding.llCamera.setBackgroundResource(com.renvovia.android.infrastructure.component.ui.R.drawable.ui_component_button_primary_new_brand)
        binding.llPhoto.setBackgroundResource(com.renvovia.android.infrastructure.component.ui.R.drawable.ui_component_button_secondary_new_brand)

        binding.ivClose.setOnClickListener(CameraSelectClickListener(this,DEFAULT_CODE))
        binding.llCamera.setOnClickListener(CameraSelectClickListener(this,1))
        binding.llPhoto.setOnClickListener(CameraSelectClickListener(this,2))
    }

    companion object{
        /**
         * The close button's type. CameraSelectClickListener treats it as dismiss-only.
         */
        const val DEFAULT_CODE = 0
    }

}

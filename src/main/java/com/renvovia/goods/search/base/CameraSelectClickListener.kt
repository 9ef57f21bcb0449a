/*
 * Runs the action for one dialog button chosen by type, dismissing the dialog first in every case.
 */
package com.renvovia.goods.search.base

import android.view.View
import app.util2.MediaUtils

class CameraSelectClickListener(private val dialog: CameraSelectDialog, private val type: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when(type){
            CameraSelectDialog.DEFAULT_CODE ->{//关闭按钮
                dialog.dismiss()
            }
            // For type 1, tracker code 1 is recorded, the camera is launched, and its result goes
            // to CameraPhotoCallback. Any other non-zero type records 2 and goes to image picking
            // and PickPhotoCallback. The result must be a String, or the cast throws.
            1 //拍照选择
                -> {
                dialog.dismiss()
                dialog.selectListener?.trackDialogClick(1)
                with(MediaUtils) { dialog.activity.launchCamera { CameraPhotoCallback(dialog)(it as String) } }
            }
            else ->{//打开相册选择拍照
                dialog.dismiss()
                dialog.selectListener?.trackDialogClick(2)
                with(MediaUtils) { dialog.activity.pickImage { PickPhotoCallback(dialog)(it as String) } }
            }
        }
    }
}

/*
 * Defines a private bottom popup that inflates the shared image-pop layout and, on creation, looks
 * up its image and close views.
 */
package com.renvovia.android.infrastructure.component.biz.pop

import android.content.Context
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.android.infrastructure.component.biz.R

class UbPopMgr {

    private class BottomQrCodeDialog(context: Context) : BottomPopupView(context) {
        override fun getImplLayoutId(): Int {
            return R.layout.biz_component_common_image_pop
        }

        override fun onCreate() {
            val image = findViewById<ImageView>(R.id.image)
            val close = findViewById<ImageView>(R.id.close)

            // The cast throws unless the image view's parent in that layout is a ConstraintLayout.
            val layoutParams = image.layoutParams as ConstraintLayout.LayoutParams
        }

    }


}

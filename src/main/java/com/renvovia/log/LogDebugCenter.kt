/*
 * Shows a floating debug panel with the current debug title and a Close button, and ties a shadow
 * log upload to the panel's lifetime. startDebug builds a vertical padded layout holding the label
 * and button, then shows it as a foreground float tagged "LogDebugCenter". Its create callback
 * starts shadow upload for debugId through both debug upload clients and stores the id and title
 * in DebugInfo. Its dismiss callback stops the upload and clears both fields.
 */
package com.renvovia.log

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.debug.DebugInfo
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButtonL2
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.business.R

class LogDebugCenter(
    private val context : Context,
) {
    fun startDebug(debugId: String, debugTitle: String) {
        val lineLayout = LinearLayout(context).apply {
            this.orientation = LinearLayout.VERTICAL
            this.gravity = Gravity.CENTER_HORIZONTAL
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, this@apply.context.resources.displayMetrics).toInt()
            this.setPadding(padding, padding, padding, padding)
            this.setBackgroundResource(R.drawable.common_shape_toast_bg)
        }

        TextView(context).apply {
            this.text = "Current debug:\n$debugTitle"
            this.textSize = 14f
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f, this@apply.context.resources.displayMetrics).toInt()
            this.setPadding(padding, padding, padding, padding)
            this.setTextColor(Color.WHITE)
            // Caps the label at a third of the screen width from AppHelpers, so long titles wrap.
            this.maxWidth = AppHelpers.screenWidth() / 3
        }.also { lineLayout.addView(it) }

        RenvoviaPrimaryButtonL2(context = context).apply {
            this.text = "Close"
        }.also { view ->
            view.setOnClickListener {
                // Must equal the tag set below, otherwise this click would not close the panel or
                // run its dismiss callback.
                EasyFloat.dismiss("LogDebugCenter")
            }
        }.also { lineLayout.addView(it) }

        EasyFloat.with(context)
            .setTag("LogDebugCenter")
            .setLayout(lineLayout)
            .registerCallback {
                createResult { _, _, _ ->
                    NBConfigHolder.getInstance().startShadowUpload(
                        debugId,
                        LogDebugUploadClient::class.java,
                        PerfLogDebugUploadClient::class.java
                    )
                    DebugInfo.debugId = debugId
                    DebugInfo.debugTitle = debugTitle
                }
                // Any dismissal reaches this callback, Close included, so the upload stops and
                // DebugInfo clears along with the panel.
                dismiss {
                    NBConfigHolder.getInstance().stopShadowUpload()
                    DebugInfo.debugId = null
                    DebugInfo.debugTitle = null
                }
            }
            .setShowPattern(ShowPattern.FOREGROUND)
            .setSidePattern(SidePattern.AUTO_HORIZONTAL)
            .setGravity(Gravity.END or Gravity.CENTER_VERTICAL, 0, 200)
            .show()
    }
}

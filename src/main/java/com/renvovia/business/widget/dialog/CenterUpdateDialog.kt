/*
 * A centered popup announcing a new app version with its number and description. Tapping update
 * opens the app's store page and logs a tracking click. The close button is shown and wired only
 * when the version type is 1 or missing, so other types show no close button. Width is capped by
 * DensityUtils.
 */
package com.renvovia.business.widget.dialog

import io.grpc.CpfMediaAndStoreHelpers
import util.DensityUtils

import android.app.Activity
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.business.R
import com.renvovia.business.body.home.NewVersionResponseBody
import com.renvovia.home.view.HomeActivity
import app.tracking.TrackingReporter

class CenterUpdateDialog(
     context: HomeActivity,
     private val versionInfo: NewVersionResponseBody?,
) : CenterPopupView(context), View.OnClickListener {

    /**
     * Holds the HomeActivity as a Context; onClick casts it back to Activity for the store helper.
     */
    private val context: Context = context

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_update ->{
                // Opens this app's page in the store app, or in the browser without one.
                CpfMediaAndStoreHelpers.openStorePage(context as Activity)
                TrackingReporter.trackClick("HOME:dialog:update", "button:UPDATE NEW VERSION")
            }
            R.id.ib_close -> {
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // With a null versionInfo, both texts are set to null, which leaves the views empty.
        findViewById<TextView>(R.id.tv_version).text = versionInfo?.newestVersion
        findViewById<TextView>(R.id.tv_content).text = versionInfo?.description
        // Lets a long description scroll inside its TextView.
        findViewById<TextView>(R.id.tv_content).movementMethod = ScrollingMovementMethod.getInstance()
        findViewById<Button>(R.id.btn_update).setOnClickListener(this)
        findViewById<ImageButton>(R.id.ib_close).apply {
            // A null versionInfo or type falls back to 1; type 2, for example, hides the button.
            if ((versionInfo?.type ?: 1) == 1) {
                visibility = View.VISIBLE
                setOnClickListener(this@CenterUpdateDialog) // 设置新的点击事件
            } else {
                visibility = View.GONE
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_update
    }

    override fun getMaxWidth(): Int {
        return DensityUtils.getDialogMaxWidth()
    }
}

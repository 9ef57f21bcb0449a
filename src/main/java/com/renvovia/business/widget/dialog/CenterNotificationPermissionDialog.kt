/*
 * Shows a plain Dialog asking the user to turn on notifications, with a header image from
 * mediaResource. The turn-on and close buttons are each registered with ClickTracker together with
 * an EventBeans event and a NotificationPermissionClickListener of type 0 or 1. The close button's
 * touch area is widened through its parent's touch delegate.
 */
package com.renvovia.business.widget.dialog

import com.google.android.play.core.internal.ClickTracker
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.touch.ExpandTouchDelegate
import app.touch.TouchAreaRunnable
import com.google.android.play.core.internal.EventBeans
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.R
import com.renvovia.business.body.common.MediaCommonBody
import image.ImageLoader

/**
 * Notification Permission Dialog.
 */
class CenterNotificationPermissionDialog constructor(
    context: Context,
    val mediaResource: MediaCommonBody
) :
    Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_center_notification_permission)

        // A transparent window background leaves only the layout's own drawing visible, with no
        // default dialog frame behind it.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val btnTurnOn = findViewById<Button>(R.id.btn_turn_on)
        // Type 0 on the listener selects the open-settings path.
        ClickTracker.bindClick(
            btnTurnOn, PagerHolder.defaultPager,
            EventBeans.m("btn:open", "dialog:push", "app-2a0b5eba"),
            NotificationPermissionClickListener(this,0)
        )

        val ivTitle = findViewById<ImageView>(R.id.iv_title)
        val lp = ivTitle.layoutParams as ConstraintLayout.LayoutParams
        // The ratio string keeps the image view at the media's proportions; for example, width 750
        // and height 300 give "750:300".
        lp.dimensionRatio = mediaResource.width.toString() + ":" + mediaResource.height.toString()
        ImageLoader.getInstance().loadImage(ivTitle, mediaResource.url)

        val tvDesc = findViewById<TextView>(R.id.tv_description)
        // Forces 14sp text regardless of the size set in the layout.
        tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)

        val ibClose = findViewById<View>(R.id.ib_close)
        // A 10dp value converted to pixels for the current display; it is passed to
        // TouchAreaRunnable twice.
        val touchArea = com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(ibClose.context, 10)
        // Enlarge the close button's touch area through its parent's touch delegate
        val v = ibClose.parent
        if (v is ViewGroup) {
            // An existing delegate on the parent is kept rather than replaced.
            if (v.touchDelegate == null) {
                v.touchDelegate = ExpandTouchDelegate(ibClose)
            }
            // Posting defers the runnable until after the current layout pass, when the close
            // button has its final bounds.
            ibClose.post(
                TouchAreaRunnable(v, ibClose, touchArea, touchArea)
            )
        }
        // Type 1 on the listener selects the close path, which only records the check and
        // dismisses.
        ClickTracker.bindClick(
            ibClose, PagerHolder.defaultPager,
            EventBeans.m("btn:close", "dialog:push", "app-da636457"),
            NotificationPermissionClickListener(this,1)
        )
    }
}

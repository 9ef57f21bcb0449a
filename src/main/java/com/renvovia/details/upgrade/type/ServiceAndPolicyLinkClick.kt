/*
 * Handles a tap on a link inside the service-and-policy rich text. For the return-dialog link it
 * may open a dialog built from ReturnPolicyInfo. Every tap is reported to two trackers. The
 * dialog's buttons are wired to ReturnDialogFirstButtonAction and ReturnDialogSecondButtonAction,
 * which receive the provider for its context.
 */
package com.renvovia.details.upgrade.type

import com.renvovia.android.infrastructure.component.ui.dialog.RenvoviaDialogBuilder
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.body.details.ReturnPolicyInfo
import com.renvovia.details.upgrade.bean.ServiceAndPolicyItemBean
import com.renvovia.library.bean.NbEventBean
import model.RootDataBean
import app.tracking.TrackingReporter

internal class ServiceAndPolicyLinkClick(
    private val returnDialog: ReturnPolicyInfo?,
    private val provider: ItemServiceAndPolicy,
    private val itemData: ServiceAndPolicyItemBean,
) : (String, String) -> Unit {
    override fun invoke(text: String, url: String) {
        // The marker is matched by substring, so it may sit anywhere in the url. With no policy
        // info or an empty button list, no dialog is shown.
        if (url.contains("ur://popup/returnDialog")) {
            returnDialog?.takeIf { !it.buttons.isNullOrEmpty() }?.run {
                RenvoviaDialogBuilder(provider.mContext).apply {
                    // Inside apply, a bare title would mean the builder's own, so this@run reads
                    // the policy's title and content.
                    title = this@run.title
                    content = this@run.content
                    cancelable = true
                    primaryButton = this@run.buttons!![0].run {
                        RootDataBean(
                            name,
                            thirdValue = ReturnDialogFirstButtonAction(this, provider)
                        )
                    }

                    // At most two buttons are used: a third or later one is ignored, and with only
                    // one button no secondary is set.
                    val secondButtonInfo = if (this@run.buttons!!.size > 1) {
                        this@run.buttons!![1]
                    } else {
                        null
                    }

                    secondButtonInfo?.run {
                        secondaryButton =
                            RootDataBean(name, thirdValue = ReturnDialogSecondButtonAction(this, provider))
                    }
                }.show2()
            }
        }

        // Tracking runs whether or not a dialog opened. For example, goods 123 with text Returns
        // gives the key SERVICEANDPOLICY:123 and the value richContent:Returns: followed by the
        // url.
        val goodsId = itemData.goodsId.toString()
        NBConfigHolder.getInstance()
            .trackEvent(
                PagerHolder.defaultPager,
                NbEventBean(
                    eventType = "click",
                    scene = "serviceAndPolicy",
                    targetType = "richContent",
                    goodsId = goodsId,
                    extend = mapOf("text" to text, "link" to url),
                    code = "app-35a57de3"
                )
            )
        TrackingReporter.trackClick("SERVICEANDPOLICY:${itemData.goodsId}", "richContent:$text:$url")
    }
}

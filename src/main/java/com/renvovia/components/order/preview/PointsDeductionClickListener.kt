/*
 * Handles taps on the points deduction card, with one listener for each option and one for the
 * confirm button, told apart by action. Actions 0 to 2 highlight their row and write
 * card.selectedPoints and card.selectedType, taking the type from pointOptions at the same index.
 * Any other action reads those two fields back and posts an order preview update that carries
 * them, then reports tracking events. PointsCurrencyCallback also writes selectedPoints, so the
 * value that is confirmed is whichever option or calculation wrote it last.
 */
package com.renvovia.components.order.preview

import android.view.View
import com.google.gson.reflect.TypeToken
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.business.body.order.NewOrderPreviewRequestBody
import com.renvovia.common.base.AbstractBaseActivity
import com.renvovia.library.bean.NbEventBean
import com.renvovia.loki.lopt.component.bean.ComponentBean
import io.grpc.ContextHelpers
import app.tracking.TrackingReporter

class PointsDeductionClickListener(
    private val card: PointsDeductionCard,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 0: no points, 1: recommended amount, 2: custom amount, other: confirm the selection
        when(action){
            0 -> {
                card.binding!!.clNotUse.isSelected = true
                card.binding!!.clRecommendation.isSelected = false
                card.binding!!.clCustom.isSelected = false
                card.binding!!.tvCustomize.visibility = View.VISIBLE
                card.binding!!.llInput.visibility = View.GONE
                card.selectedPoints = 0
                // Any missing link in this chain throws and is caught, leaving the type as "".
                // That covers a null binding or data, fewer options than expected, or a null type.
                // A null type.data also gives "".
                card.selectedType = try {
                    card.binding!!.data!!.pointOptions!![0]!!.type!!.data ?: ""
                } catch (e: Throwable){
                    ""
                }
                card.binding!!.tvAvailablePointsAmount.visibility = View.GONE
                card.binding!!.tvPointsDeductionTips.visibility = View.GONE
            }
            1 -> {
                card.binding!!.clNotUse.isSelected = false
                card.binding!!.clRecommendation.isSelected = true
                card.binding!!.clCustom.isSelected = false
                card.binding!!.tvCustomize.visibility = View.VISIBLE
                card.binding!!.llInput.visibility = View.GONE
                // The recommended amount is the string value of option 1, so "500" becomes 500. A
                // missing value or non-numeric text gives 0.
                card.selectedPoints = try {
                    (card.binding!!.data!!.pointOptions!![1]!!.value!!.data!!).toInt()
                } catch (e: Throwable){
                    0
                }
                card.selectedType = try {
                    card.binding!!.data!!.pointOptions!![1]!!.type!!.data ?: ""
                } catch (e: Throwable){
                    ""
                }
                card.binding!!.tvAvailablePointsAmount.visibility = View.GONE
                card.binding!!.tvPointsDeductionTips.visibility = View.GONE
            }
            2 -> {
                card.binding!!.clNotUse.isSelected = false
                card.binding!!.clRecommendation.isSelected = false
                card.binding!!.clCustom.isSelected = true
                card.binding!!.tvCustomize.visibility = View.GONE
                card.binding!!.llInput.visibility = View.VISIBLE
                // The custom amount comes from what is typed now, not from the option value. Empty
                // text throws on toInt and falls back to 0.
                card.selectedPoints = try {
                    card.binding!!.etPoints.text?.toString()?.toInt()?: 0
                } catch (e: Throwable){
                    0
                }
                card.selectedType = try {
                    card.binding!!.data!!.pointOptions!![2]!!.type!!.data ?: ""
                } catch (e: Throwable){
                    ""
                }
                // The available amount and the tips are shown only while the custom option is
                // active.
                card.binding!!.tvAvailablePointsAmount.visibility = View.VISIBLE
                card.binding!!.tvPointsDeductionTips.visibility = View.VISIBLE
            }
            else -> {
                // Confirm uses only the first action. Within it, every onClick event in the
                // title's eventList posts one update, and each uses only its own first event.
                val bean = card.binding!!.data?.actions?.firstOrNull()
                bean?.title?.eventList?.forEach { eventBean ->
                    if (eventBean.type == "onClick") {
                        val intentBean =
                            eventBean.event?.firstOrNull()
                        if (intentBean != null) {
                            // The round trip through JSON turns the action's loosely typed params
                            // into a NewOrderPreviewRequestBody. That way the two selection fields
                            // can be set as typed properties before the body is turned back into a
                            // map below.
                            val param = card.gson.fromJson(
                                card.gson.toJson(intentBean.actionParam?.params),
                                NewOrderPreviewRequestBody::class.java
                            )
                            param.userPointAmount = card.selectedPoints
                            param.userPointType = card.selectedType
                            val params: Map<String, Any> = card.gson.fromJson(
                                card.gson.toJson(param),
                                TypeToken.getParameterized(Map::class.java, String::class.java, Any::class.java).type
                            )
                            // No update is posted when lokiContext or its loki is null.
                            card.lokiContext?.loki?.postUpdate(
                                ComponentBean.ActionBean(
                                    intentBean.actionType,
                                    ComponentBean.ActionBean.ActionParam(
                                        intentBean.actionParam?.url,
                                        intentBean.actionParam?.method,
                                        params
                                    ),
                                    intentBean.subActions
                                )
                            )
                        }
                    }
                }
                // The click is tracked with the selected type whether or not any update was
                // posted.
                TrackingReporter.trackClick("PREVIEW:order:onChange", "select:" + card.selectedType)
                var mActivity =
                    ContextHelpers.activityOf(card.lokiContext?.context)
                // The exposure event is sent only when the context resolves to an
                // AbstractBaseActivity, because trackEvent needs that activity's pager.
                if (mActivity is AbstractBaseActivity) {
                    val nbEventBean = NbEventBean(
                        "click",
                        targetType = "button:confirm",
                        scene = "PREVIEW:point",
                        extend = mapOf(Pair("pointType", card.selectedType),
                            Pair("amount", card.selectedPoints.toString()))
                    )
                    NBConfigHolder.getInstance().trackEvent(
                        mActivity.pager,
                        ExposeBeanConverterHelper.getConverter().convert(
                            nbEventBean
                        )
                    )
                }
            }
        }
    }
}

/*
 * Reacts to typing in the custom points field. It shows the equivalent amount only when there is
 * text, and it parses the entry. An entry above maxPoints is replaced with overLimitText. An
 * accepted entry triggers the onChange action of the third point option with the points as a
 * request bean. A PointsCurrencyCallback for that value is passed along to doOnEvent.
 */
package com.renvovia.components.order.preview

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.renvovia.business.body.order.NewCalculatePointCurrencyReqBean
import com.renvovia.components.adapter.doOnEvent
import com.renvovia.components.base.LokiViewModel
import com.renvovia.loki.lopt.component.bean.ComponentBean
import com.google.gson.reflect.TypeToken

class PointsInputWatcher(
    private val card: PointsDeductionCard,
    private val maxPoints: Int,
    private val overLimitText: String?,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Non-empty text shows the equivalent amount line, and empty text hides it.
        if ((s?.length ?: 0) > 0){
            card.binding!!.tvEquivalentAmount.visibility = View.VISIBLE
        } else {
            card.binding!!.tvEquivalentAmount.visibility = View.GONE
        }
        // Cleared input counts as 0, so a request is still made. Text that is not an Int, such as
        // "99999999999", returns early with no request, after the visibility above has already
        // been set.
        val points = try {
            if (TextUtils.isEmpty(s?.toString())) 0 else s.toString().toInt()
        } catch (e: Throwable){
            return
        }
        // Any failure in the lookups below is swallowed, so no request is sent and no error is
        // shown. Fewer than three options or a null value or eventList are examples.
        runCatching {
            // For example, with maxPoints 1000, typing 1500 replaces the whole text with
            // overLimitText.
            if (points > maxPoints){
                // Replacing the text runs afterTextChanged again for the new text. This call stops
                // here and does not request the original points.
                s?.replace(0, s.length, overLimitText)
                return@runCatching
            }
            // The custom option is index 2, the same index the click listener uses for action 2.
            if ((card.binding!!.data!!.pointOptions?.size ?: 0) >= 3){
                val clickEvent = card.binding!!.data!!.pointOptions!![2]!!.value!!.eventList!!.firstOrNull()
                // Only the first event of the option value's eventList is checked, and it must be
                // of type onChange.
                if (clickEvent?.type == "onChange"){
                    val intentBean = clickEvent?.event?.firstOrNull()
                    // The points are wrapped in NewCalculatePointCurrencyReqBean and converted to
                    // a String-to-Any map through JSON, so they can become the action's params.
                    doOnEvent(
                        listOf(
                            ComponentBean.ActionBean(
                                intentBean?.actionType,
                                ComponentBean.ActionBean.ActionParam(
                                    intentBean?.actionParam?.url,
                                    intentBean?.actionParam?.method,
                                    card.gson.fromJson(card.gson.toJson(
                                        NewCalculatePointCurrencyReqBean(points.toLong())
                                    ), TypeToken.getParameterized(Map::class.java, String::class.java, Any::class.java).type)
                                ),
                                intentBean?.subActions
                            )
                        ),
                        card.lokiContext,
                        card.lokiContext?.viewModel as LokiViewModel?,
                        card.context,
                        PointsCurrencyCallback(card, points),
                        false
                    )
                }
            }
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
}

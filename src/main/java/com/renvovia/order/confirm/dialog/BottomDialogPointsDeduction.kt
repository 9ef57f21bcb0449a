/*
 * Bottom sheet that lets the user choose how many points to spend on an order, up to the usable
 * amount in the spend data. setData stores the response, onCreate finds the views and wires the
 * listeners, and onShow recomputes the maximum, decides whether selectedPoints resets, and fills
 * the texts from spendData. Typed input is clamped to maxPoints, stored in currentPoints and
 * selectedPoints, and sent to the view model, whose callback writes the converted currency amount.
 * The confirm button passes selectedPoints to the listener and dismisses.
 */
package com.renvovia.order.confirm.dialog

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.business.body.order.CalculatePointCurrencyRespBean
import com.renvovia.business.body.order.CustomSpendRespBody
import com.renvovia.business.util.CurrencyFormatUtil
import com.renvovia.business.util.ValueConsumer
import com.renvovia.order.R
import com.renvovia.order.confirm.viewmodel.OrderViewModel

class BottomDialogPointsDeduction(context: Context, private val viewModel: OrderViewModel?) :
    BottomPopupView(context) {
    /**
     * Last clamped value from the input field, which is what the view model converts to currency.
     */
    private var currentPoints =0
    private var confirmListener: ((Int) -> Unit)? = null
    /**
     * Upper bound for input, refreshed from currentCanUseAmount in each onShow; it is 0 until the
     * first show.
     */
    private var maxPoints = 0
    /**
     * Value handed to the confirm listener, set either by typing or by the reset in onShow.
     */
    private var selectedPoints = 0
    private var pointsInput: EditText? = null
    private var pointsText : TextView? = null
    private var currencyText : TextView? = null
    private var pointsOptionLayout: ConstraintLayout? = null
    private var currencyOptionLayout: ConstraintLayout? = null
    private var deductionAmountText: TextView? = null
    private var extraDescText : TextView? = null
    private var availableText: TextView? = null
    private var editStateLayout: LinearLayout? = null
    private var normalStateView: TextView? = null
    /**
     * Starts true so the first onShow selects the full maximum; onShow clears it after applying
     * the reset.
     */
    private var pendingReset = true
    private var spendData: CustomSpendRespBody? = null

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_points_deduction
    }

    /**
     * Swaps between the normal-state text and the edit-state group; the available text follows the
     * edit group, and the extra description appears only when customButtonExtraDesc is non-empty.
     */
    private fun setEditing(editing: Boolean) {
        if (editing) {
            normalStateView?.visibility = View.GONE
            editStateLayout?.visibility = View.VISIBLE
            availableText?.visibility = View.VISIBLE
            if(!TextUtils.isEmpty(spendData?.customDescInfo?.customButtonExtraDesc)){
                extraDescText?.visibility = View.VISIBLE
            }
        } else {
            normalStateView?.visibility = View.VISIBLE
            editStateLayout?.visibility = View.GONE
            availableText?.visibility = View.GONE
            extraDescText?.visibility = View.GONE
        }
    }

    override fun onCreate() {
        val btnClosePoint = findViewById<ImageButton>(R.id.ib_close)
        val btnDeduction = findViewById<TextView>(R.id.btn_confirm)
        val btnMax = findViewById<ImageButton>(R.id.btn_max)
        val editContainer = findViewById<ConstraintLayout>(R.id.edit_input_container)
        pointsOptionLayout = findViewById(R.id.points_option_layout)
        currencyOptionLayout = findViewById(R.id.currency_option_layout)
        currencyText = findViewById(R.id.currency_text)
        pointsText = findViewById<TextView?>(R.id.points_text)
        deductionAmountText = findViewById(R.id.deduction_amount_text)
        normalStateView = findViewById(R.id.normal_state)
        editStateLayout = findViewById(R.id.edit_state)
        availableText = findViewById(R.id.available_text)
        extraDescText = findViewById(R.id.extra_desc_text)
        pointsInput = findViewById(R.id.points_input)
        // The points option starts selected, so onShow treats a changed maximum as a reset.
        pointsOptionLayout!!.isSelected = true
        // The three selectable areas act as one group: each click selects its own area and clears
        // the other two.
        editContainer.setOnClickListener { view: View? ->
            editContainer.isSelected = true
            pointsOptionLayout?.isSelected = false
            currencyOptionLayout?.isSelected = false
            setEditing(
                true
            )
        }
        // Clicking an option that is already selected returns early, so visibility is not toggled
        // again.
        pointsOptionLayout!!.setOnClickListener { view: View? ->
            if (pointsOptionLayout?.isSelected == true) {
                return@setOnClickListener
            }
            pointsOptionLayout?.isSelected = true
            currencyOptionLayout?.isSelected = false
            editContainer.isSelected = false
            setEditing(true)
        }
        currencyOptionLayout!!.setOnClickListener { view: View? ->
            if (currencyOptionLayout?.isSelected == true) {
                return@setOnClickListener
            }
            pointsOptionLayout?.isSelected = false
            currencyOptionLayout?.isSelected = true
            editContainer.isSelected = false
            setEditing(true)
        }
        btnClosePoint.setOnClickListener { view: View? -> dismiss() }
        // Writes maxPoints, the most points that can be used.
        btnMax.setOnClickListener { view: View? -> pointsInput?.setText(maxPoints.toString()) }
        pointsInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if((s?.length?:0) > 0){
                    deductionAmountText?.visibility = View.VISIBLE
                }else{
                    deductionAmountText?.visibility =  View.GONE
                }
                try {
                    // Empty text counts as 0; text beyond Int range throws NumberFormatException,
                    // caught below, which leaves the previous points unchanged.
                    val inputText = if (TextUtils.isEmpty(s?.toString())) DEFAULT_VALUE else Integer.parseInt(s.toString())
                    // Clamp the input to maxPoints
                    if (inputText > maxPoints && s != null) s.replace(0, s.length, maxPoints.toString())

                    // The replace above re-enters this watcher with the max text, which then
                    // passes without another replace. Example: maxPoints 500, typed 800, the field
                    // becomes 500 and both points fields hold 500.
                    val clampedValue = inputText.coerceAtMost(maxPoints)
                    currentPoints = clampedValue
                    selectedPoints = clampedValue

                    // Every change requests a conversion; the callback formats
                    // customCurrencyAmount, using 0 when it is null, and writes it to the
                    // deduction amount view.
                    viewModel?.calculatePointCurrency2(currentPoints, object : ValueConsumer<CalculatePointCurrencyRespBean> {
                        override fun accept(t: CalculatePointCurrencyRespBean) {
                            deductionAmountText?.let {text ->
                                text.text = CurrencyFormatUtil.formatCurrency((t.customCurrencyAmount ?: DEFAULT_VALUE).toString().toFloat())
                            }
                        }

                    })
                } catch (e: NumberFormatException) {
                }
            }
        })

        // Gaining focus on the input switches back to the normal state view.
        pointsInput!!.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setEditing(false)
            }
        }
        // Confirms with selectedPoints rather than the field text, so when nothing was typed the
        // value from the onShow reset is passed.
        btnDeduction.setOnClickListener { view: View? ->
            confirmListener?.invoke(selectedPoints)
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        // Missing spend data or amount yields a maximum of 0.
        val newMaxPoints = spendData?.currentCanUseAmount ?: 0

        // Reset logic:
        // 1. While pendingReset is set (initially true), selectedPoints is reset to the maximum
        // 2. If maxPoints changed: reset in points mode, and in currency mode when the input exceeds the new maximum
        if (newMaxPoints != maxPoints) {
            if (pointsOptionLayout?.isSelected == true) {
                pendingReset = true
            }

            if(currencyOptionLayout?.isSelected == true){
                // Empty or non-numeric text is read as 0, so it never forces a reset.
                val inputValue = pointsInput?.text?.toString()?.toIntOrNull() ?: 0
                if(inputValue > newMaxPoints){
                    pendingReset = true
                    // Setting the text re-runs the watcher, which updates currentPoints and
                    // selectedPoints and requests a new currency amount. Example: input 800, new
                    // max 500, the field becomes 500.
                    pointsInput?.setText(newMaxPoints.toString())
                }
            }
        }
        maxPoints = newMaxPoints
        if (pendingReset) {
            selectedPoints = newMaxPoints
            pendingReset = false // Clear flag
        }
        // This and the following texts keep their layout defaults when the matching description is
        // empty.
        val notUsePointDesc = spendData?.customDescInfo?.notUsePointDesc
        if(!TextUtils.isEmpty(notUsePointDesc)){
            findViewById<TextView>(R.id.points_desc).text = spendData?.customDescInfo?.notUsePointDesc
        }

        val recommendCanUseCurrencyDesc = spendData?.customDescInfo?.recommendCanUseCurrencyDesc
        if(!TextUtils.isEmpty(recommendCanUseCurrencyDesc)){
            findViewById<TextView>(R.id.currency_desc)?.text = spendData?.customDescInfo?.recommendCanUseCurrencyDesc
        }


        availableText?.let {
            val text = spendData?.customDescInfo?.customAvailableDesc
            // Without a custom description the string resource formats the amount; with one, the
            // amount is appended right after the text, or nothing when the amount is null.
            val availableDesc = if(TextUtils.isEmpty(text)){
                val amount = spendData?.currentCanUseAmount?.toString() ?: ""
                context.getString(R.string.has_up_to_points,amount)
            }else{
                val amount = spendData?.currentCanUseAmount ?:""
                "${text}${amount}"
            }
            it.text = availableDesc
        }

        pointsText?.let {
            val recommendCanUsePointDesc = spendData?.customDescInfo?.recommendCanUsePointDesc
            val pointDesc = if(TextUtils.isEmpty(recommendCanUsePointDesc)){
                val amount = spendData?.currentCanUseAmount?.toString() ?: ""
                context.getString(R.string.use_up_to_points,amount)
            }else{
                val amount = spendData?.currentCanUseAmount ?: ""
                "${recommendCanUsePointDesc}${amount}"
            }
            it.text = pointDesc
        }

        currencyText?.let { text ->
            val amount = spendData?.currentCanUseCurrencyAmount ?: 0
            // The amount goes through its string form to a Float for the formatter; a null amount
            // shows as 0.
            text.text = CurrencyFormatUtil.formatCurrency(amount.toString().toFloat())
        }

        extraDescText?.let {
            val extraDesc =  spendData?.customDescInfo?.customButtonExtraDesc
            // API 24 and above use the compact HTML flag, older versions the one-argument form;
            // trim drops whitespace left at the ends.
            val descText  = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(extraDesc ?: "",Html.FROM_HTML_MODE_COMPACT).trim()
            }else{
                Html.fromHtml(extraDesc ?: "").trim()
            }
            it.text = descText
        }
    }


    /**
     * Only stores the data; call it before showing, since onShow reads it when the dialog appears.
     */
    fun setData(data : CustomSpendRespBody?){
        spendData = data
    }

    /**
     * 设置确认监听器
     */
    fun setOnConfirmListener(listener: (Int) -> Unit) {
        confirmListener = listener
    }

}

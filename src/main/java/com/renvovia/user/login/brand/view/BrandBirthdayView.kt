/*
 * Shows a birthday as dd-MM-yyyy text and lets the user pick it from a BottomDateSelectDialog
 * popup. Tapping the text first hides the soft keyboard if it is showing and opens the picker 500
 * ms later; otherwise it opens the picker at once. showBirthdayPicker presets the dialog with
 * birthdayStr when that string parses. A picked date is clamped to lie between 80 and 8 years
 * before now, then formatted into birthdayStr, whose setter copies it into the text view.
 */
package com.renvovia.user.login.brand.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.widget.dialog.BottomDateSelectDialog
import com.renvovia.user.R
import app.env.EnvManager
import keyboard.KeyboardUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BrandBirthdayView : FrameLayout {


    /**
     * Formats picked dates and also parses birthdayStr in showBirthdayPicker, so a birthday set
     * from outside must follow dd-MM-yyyy to preset the dialog.
     */
    val dateFormat: SimpleDateFormat =
        SimpleDateFormat("dd-MM-yyyy", CountryManager.getAppLocale())

    private val tvBirthday: BrandTextView
    val dateSelectDialog: BottomDateSelectDialog
    /**
     * Refers to the same dialog object as dateSelectDialog. The listener and show() go through
     * this name, and setDate goes through the other.
     */
    val popupView: BottomDateSelectDialog

    private val mContext: Context

    /**
     * Setting it also writes the text view, so assigning null clears the shown text.
     */
    var birthdayStr: String? = null
        set(value) {
            field = value
            tvBirthday.text = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_birthday_layout, this, true)
        mContext = context
        dateSelectDialog = BottomDateSelectDialog(getContext())
        // The popup type follows the dialog's class: Center if it is a CenterPopupView, Bottom
        // otherwise.
        val popInfo = PopupInfo().apply {
            if ((dateSelectDialog as Any) is CenterPopupView) {
                popupType = PopupType.Center
            } else {
                popupType = PopupType.Bottom
            }
        }
        dateSelectDialog.popupInfo = popInfo
        popupView = dateSelectDialog
        tvBirthday = findViewById(R.id.tv_birthday)

        popupView.setOnDateSelectListener { date ->
            if (date == null) {
                return@setOnDateSelectListener
            }
            // 最多8岁
            val c = Calendar.getInstance()
            // For example, a date picked 5 years ago is stored as exactly 8 years ago, and one
            // picked 90 years ago is stored as 80 years ago.
            c.add(Calendar.YEAR, -8)
            val maxDate = c.time
            val c1 = Calendar.getInstance()
            c1.add(Calendar.YEAR, -80)
            val minDate = c1.time
            var tempDate = date
            if (date.after(maxDate)) {
                tempDate = maxDate
            } else if (date.before(minDate)) {
                tempDate = minDate
            }
            // The setter already updates the text, so the next line writes the same value a second
            // time.
            birthdayStr = dateFormat.format(tempDate)
            tvBirthday.text = birthdayStr
        }

        tvBirthday.setOnClickListener {
            // Hide the soft keyboard first and open the picker once it is gone
            if (mContext is Activity && KeyboardUtils.isSoftShowing(mContext)) {
                KeyboardUtils.hideSoftInput(mContext)
                // Returning here skips the immediate call below, so the picker opens only once,
                // after the delay.
                EnvManager.mainHandler.postDelayed({ showBirthdayPicker() }, 500L)
                return@setOnClickListener
            }
            showBirthdayPicker()
        }
    }

    /**
     * 显示生日日历选择
     */
    fun showBirthdayPicker() {
        // A null birthdayStr skips presetting. An unparseable one is printed as a stack trace, and
        // the dialog keeps whatever date it had.
        birthdayStr?.let { birthday ->
            var date: Date? = null
            try {
                date = dateFormat.parse(birthday)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            if (date != null) {
                dateSelectDialog?.setDate(date)
            }
        }
        popupView?.show()
    }

    fun getTvBirthdayView(): BrandTextView {
        return tvBirthday
    }

    /**
     * Generates a one-argument constructor as well, and both constructors run the init block
     * above.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Only switches whether the text accepts clicks; the listener set in init stays attached.
     */
    fun setBirthdayClickable(clickable: Boolean) {
        tvBirthday.isClickable = clickable
    }

    companion object {
        /** The birthday text's click, as the view's own listener on it does it. */
        @JvmStatic
        fun onTvBirthdayClick(view: BrandBirthdayView) {
            val mContext = view.mContext
            // When the view's context is not an Activity, the keyboard is not checked and that
            // view's picker opens at once.
            if (mContext is Activity && KeyboardUtils.isSoftShowing(mContext)) {
                KeyboardUtils.hideSoftInput(mContext)
                EnvManager.mainHandler.postDelayed({ view.showBirthdayPicker() }, 500L)
            } else {
                view.showBirthdayPicker()
            }
        }
    }
}

package com.renvovia.business.widget.dialog

import android.content.Context
import android.widget.Button
import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.business.R
import com.renvovia.business.widget.DateTimePickerView
import java.util.Calendar
import java.util.Date

/**
 * Bottom sheet for picking a date of birth. The picker only exists after onCreate, so a date given
 * earlier is held and applied there.
 */
class BottomDateSelectDialog(context: Context) : BottomPopupView(context) {

    internal var selectedDate: Date = Date()
    /**
     * Calendar months are zero-based, so this defaults to 1 January 1990. The time of day is kept
     * from the moment of creation.
     */
    private var initialSelectedDate: Calendar = Calendar.getInstance().apply { set(1990,0,1) } // Store the date to be set

    internal var onDateSelectListener: ((date: Date) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.base_module_dialog_bottom_date_select

    private var datePicker: DateTimePickerView? = null

    override fun onCreate() {
        datePicker = findViewById(R.id.dtpv_date_picker)
        // The range runs from 80 years to 8 years before today; for example, opened on day D it
        // spans D minus 80 years to D minus 8 years.
        val start = Calendar.getInstance().apply {
            add(Calendar.YEAR, -80)
        }

        val end = Calendar.getInstance().apply {
            add(Calendar.YEAR, -8)
        }
        datePicker?.setStartDate(start)
        datePicker?.setEndDate(end)
        datePicker?.setSelectedDate(initialSelectedDate)
        // Seeded here so that Apply with no scrolling still reports the initial date.
        selectedDate = initialSelectedDate.time// Initialize selectedDate
        datePicker?.setOnSelectedDateChangedListener { date_ ->
            selectedDate = date_
        }

        findViewById<Button>(R.id.btn_cancel).setOnClickListener(DateSelectDialogClickListener(this,0))
        findViewById<Button>(R.id.btn_apply).setOnClickListener(DateSelectDialogClickListener(this,1))
    }

    /**
     * Sets the date for the internal picker view.  Can be called before or after dialog is shown.
     */
    fun setDate(date: Date) {
        val calendar = Calendar.getInstance().apply {
            time = date
        }
        datePicker?.let {
            // If the picker is already initialized, set the date directly
            it.setSelectedDate(calendar)
            // Kept in step by hand in case the change listener does not fire for a set made in
            // code.
            selectedDate = date // Update selectedDate
        } ?: run {
            // If the picker is not yet initialized, store the date
            initialSelectedDate = calendar
        }
    }

    fun setOnDateSelectListener(listener: (date: Date) -> Unit) {
        onDateSelectListener = listener
    }

}

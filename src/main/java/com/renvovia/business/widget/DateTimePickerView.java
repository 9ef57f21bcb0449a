package com.renvovia.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

import picker.PickerAdapter;
import top.defaults.view.PickerView;

/**
 * A date picker of three wheels, year, month and day (DateTimeAdapter types 0, 1 and 2, heard by
 * DateTimeWheelListener types 4, 5 and 6). The selection is kept between minDate and maxDate (none:
 * no upper end); each wheel offers only the values that fit, and a change tells the listener the
 * selected date. The hour, minute, date and time wheels that the wheel listener also serves are
 * not shown in this date mode.
 */
public class DateTimePickerView extends LinearLayout {

    /** Called with the selected date after every change. */
    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Date date);
    }

    public Calendar selectedDate = Calendar.getInstance();
    public Calendar minDate = Calendar.getInstance();
    public Calendar maxDate;
    /** The step of the time wheel, in minutes. */
    public int minuteInterval = 1;
    /** Divides the year count when there is no maxDate, so the endless year wheel stays countable. */
    public int countDivisor = 1;

    public final PickerView yearPicker;
    public final PickerView monthPicker;
    public final PickerView dayPicker;
    public final PickerView hourPicker;
    public final PickerView minutePicker;
    public final PickerView datePicker;
    public final PickerView timePicker;

    private OnSelectedDateChangedListener onSelectedDateChangedListener;

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        minDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        yearPicker = addWheel(context, new DateTimeAdapter(this, 0), 4);
        monthPicker = addWheel(context, new DateTimeAdapter(this, 1), 5);
        dayPicker = addWheel(context, new DateTimeAdapter(this, 2), 6);
        hourPicker = new PickerView(context);
        minutePicker = new PickerView(context);
        datePicker = new PickerView(context);
        timePicker = new PickerView(context);
        syncWheels();
    }

    private PickerView addWheel(Context context, DateTimeAdapter adapter, int listenerType) {
        PickerView wheel = new PickerView(context);
        wheel.setAdapter(adapter);
        wheel.setOnSelectedItemChangedListener(new DateTimeWheelListener(this, listenerType));
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setStartDate(Calendar startDate) {
        minDate = (Calendar) startDate.clone();
        clampSelectedDate(0);
    }

    public void setEndDate(Calendar endDate) {
        maxDate = endDate == null ? null : (Calendar) endDate.clone();
        clampSelectedDate(0);
    }

    public void setSelectedDate(Calendar date) {
        selectedDate = (Calendar) date.clone();
        clampSelectedDate(0);
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        onSelectedDateChangedListener = listener;
    }

    /**
     * Whether the value the wheel of this field (1 month, 2 day, 3 hour, 4 minute) now shows,
     * put into the selected date, falls outside minDate..maxDate. Other fields are not checked.
     */
    public boolean isOutOfRange(int field) {
        PickerView wheel;
        int calendarField;
        switch (field) {
            case 1: wheel = monthPicker; calendarField = Calendar.MONTH; break;
            case 2: wheel = dayPicker; calendarField = Calendar.DAY_OF_MONTH; break;
            case 3: wheel = hourPicker; calendarField = Calendar.HOUR_OF_DAY; break;
            case 4: wheel = minutePicker; calendarField = Calendar.MINUTE; break;
            default: return false;
        }
        PickerAdapter adapter = wheel.getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        int value = ((DateTimeItem) adapter.getItem(wheel.getSelectedItemPosition())).value;
        Calendar candidate = (Calendar) selectedDate.clone();
        if (calendarField == Calendar.MONTH) {
            // The day is kept inside the new month, as the month wheel does.
            Calendar firstOfMonth = (Calendar) candidate.clone();
            firstOfMonth.set(Calendar.DAY_OF_MONTH, 1);
            firstOfMonth.set(Calendar.MONTH, value);
            candidate.set(Calendar.DAY_OF_MONTH, Math.min(candidate.get(Calendar.DAY_OF_MONTH), firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        candidate.set(calendarField, value);
        return candidate.before(minDate) || (maxDate != null && candidate.after(maxDate));
    }

    /** The position of the wheel's entry holding this value; a value outside its entries gives the nearest end. */
    public int findPosition(PickerView pickerView, int value) {
        PickerAdapter adapter = pickerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return 0;
        }
        int first = ((DateTimeItem) adapter.getItem(0)).value;
        int step = count > 1 ? ((DateTimeItem) adapter.getItem(1)).value - first : 1;
        int position = step == 0 ? 0 : (value - first) / step;
        return Math.max(0, Math.min(position, count - 1));
    }

    /**
     * Keeps the selected date inside minDate..maxDate after the given field changed, and moves the
     * wheels to it.
     */
    public void clampSelectedDate(int field) {
        if (selectedDate.before(minDate)) {
            selectedDate = (Calendar) minDate.clone();
        } else if (maxDate != null && selectedDate.after(maxDate)) {
            selectedDate = (Calendar) maxDate.clone();
        }
        syncWheels();
    }

    private void syncWheels() {
        yearPicker.setSelectedItemPosition(findPosition(yearPicker, selectedDate.get(Calendar.YEAR)));
        monthPicker.setSelectedItemPosition(findPosition(monthPicker, selectedDate.get(Calendar.MONTH)));
        dayPicker.setSelectedItemPosition(findPosition(dayPicker, selectedDate.get(Calendar.DAY_OF_MONTH)));
    }

    public void onDateChanged() {
        if (onSelectedDateChangedListener != null) {
            onSelectedDateChangedListener.onSelectedDateChanged(selectedDate.getTime());
        }
    }

    public void onTimeChanged() {
        onDateChanged();
    }
}

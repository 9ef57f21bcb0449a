/*
 * Supplies the items of one wheel of a date picker: type 0 lists years, 1 lists months, and any
 * other type lists days of the month. Each count and item is worked out on every call from the
 * minDate, maxDate and selectedDate of the shared DateTimePickerView, so the month and day wheels
 * change size as the selected year and month change. Months stay 0-based as in Calendar, days are
 * 1-based, and values before minDate are skipped by offsetting the index rather than listed.
 */
package com.renvovia.business.widget;

import picker.PickerAdapter;
import picker.PickerItem;
import app.util.AppUtils;

import java.util.Calendar;

public final class DateTimeAdapter extends PickerAdapter {

    public final int type;
    public final DateTimePickerView pickerView;

    public DateTimeAdapter(DateTimePickerView datePickerView, int type) {
        this.type = type;
        this.pickerView = datePickerView;
    }

    /**
     * Every type goes through createItem, so positions map to values the same way getCount counts
     * them.
     */
    @Override
    public final PickerItem getItem(int index) {
        int i = type;
        switch (i) {
            case 0: {
                return createItem(index);
            }
            case 1: {
                return createItem(index);
            }
            case 2: {
                return createItem(index);
            }
        }
        return createItem(index);
    }

    @Override
    public final int getCount() {
        int i = type;
        DateTimePickerView dateTimePickerView = this.pickerView;
        switch (i) {
            case 0: {
                Calendar calendar = dateTimePickerView.maxDate;
                // Without an upper bound, or when compareTime ranks minDate after maxDate, the
                // count is a very large number so the wheel scrolls almost without end;
                // countDivisor must not be zero.
                if (calendar == null || AppUtils.compareTime(dateTimePickerView.minDate, calendar) > 0) {
                    return Integer.MAX_VALUE / dateTimePickerView.countDivisor;
                }
                // Inclusive span of years: minDate in 2020 and maxDate in 2025 give 6 entries.
                return calendar.get(Calendar.YEAR) - dateTimePickerView.minDate.get(Calendar.YEAR) + 1;
            }
            case 1: { // 月
                // Only the year is compared; when it is maxDate's year the list stops at maxDate's
                // month.
                boolean isCurrentYear = dateTimePickerView.maxDate != null && dateTimePickerView.selectedDate.get(Calendar.YEAR) == dateTimePickerView.maxDate.get(Calendar.YEAR);
                // Calendar months are 0-based: with minDate in April (3) and maxDate in September
                // (8) of the selected year the count is 8 - 3 + 1 = 6, while a year matching
                // neither bound gives 12 - 0 = 12.
                return isCurrentYear ?
                        dateTimePickerView.maxDate.get(Calendar.MONTH) - getStartMonth() + 1
                        : 12 - getStartMonth();
            }
            default: {
                Calendar maxDate = dateTimePickerView.maxDate;
                int max;
                int min;
                // The last day is maxDate's day only when the selected year and month are
                // maxDate's; otherwise it is the month's length, 29 for February 2024.
                if (maxDate != null && dateTimePickerView.selectedDate.get(Calendar.YEAR) == maxDate.get(Calendar.YEAR) && dateTimePickerView.selectedDate.get(Calendar.MONTH) == maxDate.get(Calendar.MONTH)) {
                    max = maxDate.get(Calendar.DAY_OF_MONTH);
                    min = getLeadingBlankCount();
                } else {
                    Calendar selectedDate = dateTimePickerView.selectedDate;
                    max = selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH);
                    min = getLeadingBlankCount();
                }
                // Days before minDate are dropped from the front: February 2024 with minDate on
                // the 10th gives 29 - 9 = 20 entries, the 10th to the 29th.
                return max - min;
            }
        }
    }

    /**
     * Days to skip at the start of the selected month; nonzero only in minDate's own month, where
     * minDate on the 10th gives 9.
     */
    public final int getLeadingBlankCount() {
        DateTimePickerView dateTimePickerView = pickerView;
        boolean sameMonth = dateTimePickerView.selectedDate.get(Calendar.YEAR) == dateTimePickerView.minDate.get(Calendar.YEAR)
                && dateTimePickerView.selectedDate.get(Calendar.MONTH) == dateTimePickerView.minDate.get(Calendar.MONTH);
        return sameMonth
                ? dateTimePickerView.minDate.get(Calendar.DAY_OF_MONTH) - 1
                : 0;
    }

    /**
     * Turns a position into a value by adding it to the first value that getCount counts from;
     * with minDate in 2020, year index 3 is 2023.
     */
    public final DateTimeItem createItem(int index) {
        switch (type) {
            case 0: {
                DateTimePickerView dateTimePickerView = pickerView;
                return new DateTimeItem(0, dateTimePickerView.minDate.get(Calendar.YEAR) + index);
            }
            case 1: {
                return new DateTimeItem(1, getStartMonth() + index);
            }
            case 2: {
                // Days are 1-based: with 9 leading days skipped, index 0 is day 10.
                return new DateTimeItem(2, getLeadingBlankCount() + index + 1);
            }
        }
        return new DateTimeItem(2, getLeadingBlankCount() + index + 1);
    }

    /**
     * First month offered, as a 0-based Calendar month: minDate's month in minDate's year, January
     * (0) in any other year.
     */
    public final int getStartMonth() {
        DateTimePickerView dateTimePickerView = pickerView;
        boolean isSameYear = dateTimePickerView.selectedDate.get(Calendar.YEAR) == dateTimePickerView.minDate.get(Calendar.YEAR);
        return isSameYear
                ? dateTimePickerView.minDate.get(Calendar.MONTH)
                : 0;
    }
}

/*
 * Reacts to a scroll on one wheel of a DateTimePickerView and writes the new value into the view's
 * shared selectedDate. The type picks the wheel: 0 a date wheel moved by days, 1 a single time
 * wheel in steps of minuteInterval, 2 hours, 3 minutes, 4 years, 5 months, and any other type
 * days. Most wheels first ask the view whether the field is out of range and, if findPosition
 * gives another position than the one scrolled to, move that wheel there instead of changing
 * selectedDate. After an accepted change the view is updated through clampSelectedDate,
 * onDateChanged or onTimeChanged, or the next wheel down has g called.
 */
package com.renvovia.business.widget;

import picker.PickerChangeListener;

import java.util.Calendar;

import top.defaults.view.PickerView;

public final class DateTimeWheelListener implements PickerChangeListener {
    public final int type;
    public final DateTimePickerView pickerView;

    public DateTimeWheelListener(DateTimePickerView datePickerView, int type) {
        this.type = type;
        this.pickerView = datePickerView;
    }

    @Override
    public final void onValueChanged(PickerView pickerView, int oldPosition, int newPosition) {
        int i = type;
        DateTimePickerView dateTimePickerView = this.pickerView;
        switch (i) {
            // 日期
            case 0: {
                // Only the distance scrolled matters: moving from position 10 to 13 adds three
                // days, so the wheel needs no fixed origin date.
                dateTimePickerView.selectedDate.add(Calendar.DAY_OF_YEAR, newPosition - oldPosition);
                dateTimePickerView.clampSelectedDate(5);
                dateTimePickerView.onDateChanged();

                break;
            }
            case 1: {
                Calendar calendar = dateTimePickerView.selectedDate;
                int granularity = dateTimePickerView.minuteInterval;
                // Slot the current time falls in, rounded down: 13:50 with a 15-minute interval is
                // 830 / 15 = 55; minuteInterval must not be zero.
                int position = (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)) / granularity;
                int validPosition = newPosition;
                if (dateTimePickerView.isOutOfRange(6)) {
                    validPosition = dateTimePickerView.findPosition(pickerView, position);
                }
                // 滚到了这个位置，但是这个位置是不合法的的时间， 则滚到，符合时间条件的上一个位置
                if (newPosition != validPosition) {
                    // In this branch the time is left unchanged; only the wheel position is
                    // corrected.
                    dateTimePickerView.timePicker.setSelectedItemPosition(validPosition);
                } else {
                    // Slot n of the wheel starts n * minuteInterval minutes after midnight.
                    int minutes = newPosition * granularity;
                    // Slot 55 at a 15-minute interval is 825 minutes, so the time becomes 13:45.
                    calendar.set(Calendar.HOUR_OF_DAY, minutes / 60);
                    calendar.set(Calendar.MINUTE, minutes % 60);
                    dateTimePickerView.onTimeChanged();
                }
                break;
            }
            case 2: { // 时
                int validPosition = newPosition;
                if (dateTimePickerView.isOutOfRange(3)) {
                    validPosition = dateTimePickerView.findPosition(pickerView, dateTimePickerView.selectedDate.get(Calendar.HOUR_OF_DAY));
                }
                // 滚到了这个位置，但是这个位置是不合法的的时间， 则滚到，符合时间条件的上一个位置
                if (newPosition != validPosition) {
                    dateTimePickerView.hourPicker.setSelectedItemPosition(validPosition);
                } else {
                    // The hour comes from the adapter item's value, not from the position, so a
                    // list that does not start at 0 still gives the right hour.
                    DateTimeItem dateTimeItem = (DateTimeItem) (pickerView.getAdapter()).getItem(newPosition);
                    dateTimePickerView.selectedDate.set(Calendar.HOUR_OF_DAY, dateTimeItem.value);
                    // 重置结果
                    dateTimePickerView.clampSelectedDate(3);
                    dateTimePickerView.minutePicker.g();
                }
                break;
            }
            case 3: { // 分
                int validPosition = newPosition;
                if (dateTimePickerView.isOutOfRange(4)) {
                    validPosition = dateTimePickerView.findPosition(pickerView, dateTimePickerView.selectedDate.get(Calendar.MINUTE));
                }
                // 滚到了这个位置，但是这个位置是不合法的的时间， 则滚到，符合时间条件的上一个位置
                if (newPosition != validPosition) {
                    dateTimePickerView.minutePicker.setSelectedItemPosition(validPosition);
                } else {
                    DateTimeItem dateTimeItem = (DateTimeItem) (pickerView.getAdapter()).getItem(newPosition);
                    dateTimePickerView.selectedDate.set(Calendar.MINUTE, dateTimeItem.value);
                    // 重置结果
                    dateTimePickerView.onTimeChanged();
                }
                break;
            }
            case 4: {// 年
                // The year wheel has no range check; the chosen item's value is applied directly.
                DateTimeItem item = (DateTimeItem) (pickerView.getAdapter()).getItem(newPosition);
                // The day is lowered to the length of the same month in the new year, so that
                // 29 February does not roll over into March when a non-leap year is chosen.
                Calendar copy = (Calendar) dateTimePickerView.selectedDate.clone();
                // The copy is moved to day 1 before its year changes, so the copy itself cannot
                // roll into the next month while its length is measured.
                copy.set(Calendar.DAY_OF_MONTH, 1);
                copy.set(Calendar.YEAR, item.value);
                int max = copy.getActualMaximum(Calendar.DAY_OF_MONTH);
                // With 29 February 2024 selected and 2023 chosen, February 2023 has 28 days, so
                // the day drops to 28 before the year is set.
                if (max < dateTimePickerView.selectedDate.get(Calendar.DAY_OF_MONTH)) {
                    dateTimePickerView.selectedDate.set(Calendar.DAY_OF_MONTH, max);
                }
                dateTimePickerView.selectedDate.set(Calendar.YEAR, item.value);
                dateTimePickerView.clampSelectedDate(0);
                dateTimePickerView.monthPicker.g();
                break;
            }
            case 5: {// 月
                int validPosition = newPosition;
                if (dateTimePickerView.isOutOfRange(1)) {
                    validPosition = dateTimePickerView.findPosition(pickerView, dateTimePickerView.selectedDate.get(Calendar.MONTH));
                }
                // 滚到了这个位置，但是这个位置是不合法的的时间， 则滚到，符合时间条件的上一个位置
                if (newPosition != validPosition) {
                    dateTimePickerView.monthPicker.setSelectedItemPosition(validPosition);
                } else {
                    DateTimeItem monthDateTimeItem = (DateTimeItem) (pickerView.getAdapter()).getItem(newPosition);
                    // The day compared is the one shown on the day wheel, read from its adapter at
                    // its selected position.
                    DateTimeItem dayOfMonthDateTimeItem =
                            (DateTimeItem) (dateTimePickerView.dayPicker.getAdapter()).getItem(dateTimePickerView.dayPicker.getSelectedItemPosition());
                    Calendar copy = (Calendar) dateTimePickerView.selectedDate.clone();
                    copy.set(Calendar.DAY_OF_MONTH, 1);
                    copy.set(Calendar.MONTH, monthDateTimeItem.value);
                    int max = copy.getActualMaximum(Calendar.DAY_OF_MONTH);
                    // With day 31 shown and April (value 3) chosen, April has 30 days, so the day
                    // becomes 30 first; setting the month on the 31st would carry over into May
                    // under Calendar's default lenient handling.
                    if (max < dayOfMonthDateTimeItem.value) {
                        dateTimePickerView.selectedDate.set(Calendar.DAY_OF_MONTH, max);
                    }

                    dateTimePickerView.selectedDate.set(Calendar.MONTH, monthDateTimeItem.value);
                    dateTimePickerView.clampSelectedDate(1);
                    dateTimePickerView.dayPicker.g();
                }
                break;
            }
            default: {// 设置日
                int validPosition = newPosition;
                if (dateTimePickerView.isOutOfRange(2)) {
                    validPosition = dateTimePickerView.findPosition(pickerView, dateTimePickerView.selectedDate.get(Calendar.DAY_OF_MONTH));
                }
                // 滚到了这个位置，但是这个位置是不合法的的时间， 则滚到，符合时间条件的上一个位置
                if (newPosition != validPosition) {
                    dateTimePickerView.dayPicker.setSelectedItemPosition(validPosition);
                } else {
                    DateTimeItem dateTimeItem = (DateTimeItem) (pickerView.getAdapter()).getItem(newPosition);
                    // The value, not the position, gives the day, because the day adapter starts
                    // counting after any days before minDate.
                    dateTimePickerView.selectedDate.set(Calendar.DAY_OF_MONTH, dateTimeItem.value);
                    // 重置结果
                    dateTimePickerView.clampSelectedDate(2);
                    dateTimePickerView.onDateChanged();
                }
                break;
            }
        }
    }
}

/*
 * Holds one wheel value with its type and formats it for display: type 1 is a 0-based Calendar
 * month shown as a two-digit 1-based number, type 0 is printed as is, types 2 to 4 are zero-padded
 * to two digits, and any other type shows an empty string.
 */
package com.renvovia.business.widget;

import picker.PickerItem;

import java.util.Locale;

public class DateTimeItem implements PickerItem {
    public final int type;
    public final int value;

    public DateTimeItem(int type, int value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final String getText() {
        String formatter;
        int value = this.value;
        switch (type) {
            case 1: {
                // Month 0 (January) is shown as "01".
                formatter = String.format(Locale.getDefault(), "%02d", value + 1);
                break;
            }
            case 0: {
                formatter = String.format(Locale.getDefault(), "%d", value);
                break;
            }
            case 2:
            case 3:
            case 4: {
                formatter = String.format(Locale.getDefault(), "%02d", value);
                break;
            }
            default: {
                formatter = "";
            }
        }
        return formatter;
    }
}

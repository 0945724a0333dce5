/*
 * A date picker that takes a year, zero-based month and day, and reports the picked day as a
 * yyyy-MM-dd string.
 */
package com.ellatro.dryer.views.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

import java.util.Locale;

/**
 * The day wheel of CalendarDialog: a spinner date picker that reads and writes yyyy-MM-dd.
 */
public class CalendarView extends DatePicker {

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * month is zero-based, as Calendar.MONTH.
     */
    public void setCurrentYearMonthDay(int year, int month, int day) {
        updateDate(year, month, day);
    }

    public String getCurrentTime() {
        // getMonth is zero-based, so May reads 4 and prints "05"; Locale.US keeps the digits ASCII
        // whatever the device locale.
        return String.format(Locale.US, "%04d-%02d-%02d", getYear(), getMonth() + 1, getDayOfMonth());
    }
}

// Stand-in for Android-PickerView's OnTimeSelectListener (not served on Maven Central): receives the date a time picker confirms.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the confirmed date of a time picker.
 */
public interface OnTimeSelectListener {

    /** Called with the chosen date and the view that confirmed it. */
    void onTimeSelect(Date date, View v);
}

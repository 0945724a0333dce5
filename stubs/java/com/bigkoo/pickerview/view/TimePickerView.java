// Stand-in for Android-PickerView's TimePickerView (not served on Maven Central): shows a date choice as a DatePickerDialog and hands the confirmed date to the listener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A date picker built by a TimePickerBuilder.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final String titleText;
    private final String submitText;
    private final int submitColor;
    private final String cancelText;
    private final int cancelColor;
    private final boolean outSideCancelable;
    private Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, String titleText,
            String submitText, int submitColor, String cancelText, int cancelColor, boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.submitText = submitText;
        this.submitColor = submitColor;
        this.cancelText = cancelText;
        this.cancelColor = cancelColor;
        this.outSideCancelable = outSideCancelable;
    }

    /** Sets the date the picker starts at. */
    public void setDate(Calendar value) {
        date = (Calendar) value.clone();
    }

    /**
     * Shows the picker. Confirming passes the chosen day, with the time of day of the start date,
     * to the listener.
     */
    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(context, null, date.get(Calendar.YEAR),
                date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (titleText != null) {
            dialog.setTitle(titleText);
        }
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                submitText != null ? submitText : context.getString(android.R.string.ok),
                (d, which) -> onConfirm(dialog.getDatePicker()));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                cancelText != null ? cancelText : context.getString(android.R.string.cancel),
                (d, which) -> d.cancel());
        dialog.setOnShowListener(d -> {
            if (submitColor != 0) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
            }
            if (cancelColor != 0) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
            }
        });
        dialog.show();
    }

    private void onConfirm(DatePicker picker) {
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), picker);
        }
    }
}

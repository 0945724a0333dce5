/*
 * A dialog that shows a wheel-style CalendarView preset to a given yyyy-MM-dd date, falling back
 * to today when none is given, with confirm and cancel buttons whose handlers the caller attaches;
 * getSelectedTime reads the wheel's current value back.
 */
package com.ellatro.dryer.views;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.ellatro.dryer.R;
import com.ellatro.dryer.views.wheelview.CalendarView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarDialog extends Dialog {

    private CalendarView calendarView;
    private Button confirmButton;
    private Button cancelButton;

    private String selectedDate = "";
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private Calendar calendar;

    /**
     * Theme 0 makes Dialog use the default dialog theme of the context; selectedDate may be null
     * or empty.
     */
    public CalendarDialog(@NonNull Context context, String selectedDate) {
        super(context, 0);
        this.selectedDate = selectedDate;

        initViews(context);

    }

    private void initViews(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_date_select, null);
        confirmButton = (Button)view.findViewById(R.id.btn_confirm);
        cancelButton = (Button)view.findViewById(R.id.btn_cancel);
        calendarView = (CalendarView)view.findViewById(R.id.wheelday);

        // Null or empty input is replaced by today's date in the same format, so the parse below
        // gets text it can read.
        if (TextUtils.isEmpty(selectedDate)){
            selectedDate = dateFormat.format(new Date());
        }

        setContentView(view);
        calendar = Calendar.getInstance();
        try {
            // Text that does not match yyyy-MM-dd throws ParseException, which is only printed,
            // and setCurrentYearMonthDay is then skipped.
            calendar.setTime(dateFormat.parse(selectedDate));
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so a March date passes 2; the wheel receives that
            // value unchanged.
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            calendarView.setCurrentYearMonthDay(year, month, day);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    public String getSelectedTime(){
        return calendarView.getCurrentTime();
    }

    public void setOnConfirmClickListener(View.OnClickListener listener){
        confirmButton.setOnClickListener(listener);
    }

    public void setOnCancelClickListener(View.OnClickListener listener){
        cancelButton.setOnClickListener(listener);
    }
}

// Stand-in for Android-PickerView's TimePickerBuilder (not served on Maven Central): collects the texts and colours of a date picker and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Settings of a date picker. Each setter returns this; {@link #build()} builds the picker.
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private int cancelColor;
    private String cancelText;
    private boolean outSideCancelable = true;
    private int submitColor;
    private String submitText;
    private String titleText;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Builds the picker. */
    public TimePickerView build() {
        return new TimePickerView(context, listener, titleText, submitText, submitColor, cancelText,
                cancelColor, outSideCancelable);
    }

    /** Sets whether the wheels wrap around. */
    public TimePickerBuilder isCyclic(boolean value) {
        // The value is ignored in this stub, whereas Android-PickerView's builder passes it on so
        // that the built picker's wheels wrap.
        return this;
    }

    /** Sets the cancel text colour. */
    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    /** Sets the cancel text. */
    public TimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    /** Sets whether a touch outside the picker closes it. */
    public TimePickerBuilder setOutSideCancelable(boolean value) {
        outSideCancelable = value;
        return this;
    }

    /** Sets the confirm text colour. */
    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    /** Sets the confirm text. */
    public TimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    /** Sets the title colour. */
    public TimePickerBuilder setTitleColor(int color) {
        // The colour is dropped here, unlike in the library, which applies it to the picker's
        // title.
        return this;
    }

    /** Sets the title text. */
    public TimePickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    /**
     * Sets which of year, month, day, hour, minute and second are shown. The stand-in always
     * offers a date.
     */
    public TimePickerBuilder setType(boolean[] value) {
        return this;
    }
}

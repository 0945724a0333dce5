// Stand-in for Android-PickerView's TimePickerBuilder (obfuscated com.bigkoo.pickerview.b.a, not served on Maven Central): collects the texts and colours of a date picker and builds it.
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Settings of a date picker. Each setter returns this; {@link #a()} builds the picker.
 */
public class a_2 {

    private final Context context;
    private final OnTimeSelectListener listener;
    private int cancelColor;
    private String cancelText;
    private boolean outSideCancelable = true;
    private int submitColor;
    private String submitText;
    private String titleText;

    public a_2(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Builds the picker. */
    public com.bigkoo.pickerview.f.b_2 a() {
        return new com.bigkoo.pickerview.f.b_2(context, listener, titleText, submitText, submitColor,
                cancelText, cancelColor, outSideCancelable);
    }

    /** Sets whether the wheels wrap around. */
    public a_2 b(boolean value) {
        return this;
    }

    /** Sets the cancel text colour. */
    public a_2 c(int color) {
        cancelColor = color;
        return this;
    }

    /** Sets the cancel text. */
    public a_2 d(String text) {
        cancelText = text;
        return this;
    }

    /** Sets whether a touch outside the picker closes it. */
    public a_2 e(boolean value) {
        outSideCancelable = value;
        return this;
    }

    /** Sets the confirm text colour. */
    public a_2 f(int color) {
        submitColor = color;
        return this;
    }

    /** Sets the confirm text. */
    public a_2 g(String text) {
        submitText = text;
        return this;
    }

    /** Sets the title colour. */
    public a_2 h(int color) {
        return this;
    }

    /** Sets the title text. */
    public a_2 i(String text) {
        titleText = text;
        return this;
    }

    /**
     * Sets which of year, month, day, hour, minute and second are shown. The stand-in always
     * offers a date.
     */
    public a_2 j(boolean[] value) {
        return this;
    }
}

// Stand-in for MPAndroidChart's ValueFormatter (not served on Maven Central): turns an axis value into its label text.
package com.github.mikephil.charting.formatter;

/**
 * Formats axis values. By default a value is shown as String.valueOf(value).
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}

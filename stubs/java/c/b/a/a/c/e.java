// Stand-in for MPAndroidChart's ValueFormatter under its obfuscated name c.b.a.a.c.e (not served on Maven Central): a ValueFormatter whose label method is f.
package c.b.a.a.c;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * A ValueFormatter whose labels come from {@link #f(float)}.
 */
public abstract class e extends ValueFormatter {

    /** Returns the label of value; String.valueOf(value) unless overridden. */
    public String f(float value) {
        return super.getFormattedValue(value);
    }

    @Override
    public String getFormattedValue(float value) {
        return f(value);
    }
}

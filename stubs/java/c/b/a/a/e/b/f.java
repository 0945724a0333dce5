// Stand-in for MPAndroidChart's ILineDataSet under its obfuscated name c.b.a.a.e.b.f (not served on Maven Central): the type of a line data set.
package c.b.a.a.e.b;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * A line data set; the same type as {@link ILineDataSet}.
 */
public interface f extends ILineDataSet {
}

// Stand-in for MPAndroidChart's Highlight (obfuscated c.b.a.a.d.d, not served on Maven Central): the point of a data set that a tap selected.
package c.b.a.a.d;

/**
 * A selected point: its x and y values and the index of its data set in the chart's LineData.
 */
public class d {

    private final float x;
    private final float y;
    private final int dataSetIndex;

    public d(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}

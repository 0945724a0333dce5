// Stand-in for MPAndroidChart's MPPointF (obfuscated c.b.a.a.i.e, not served on Maven Central): a point of two floats, used as a marker's offset.
package c.b.a.a.i;

/**
 * An x, y pair in pixels.
 */
public class e {

    public float x;
    public float y;

    public e(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

// Stand-in for MPAndroidChart's Description (not served on Maven Central): the chart's description text, which the app always turns off by passing null.
package com.github.mikephil.charting.components;

/**
 * A chart description. The app only passes null, so it holds nothing.
 */
public class Description {
}

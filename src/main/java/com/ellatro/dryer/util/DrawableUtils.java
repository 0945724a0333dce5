/*
 * Builds GradientDrawable backgrounds: buildGradientDrawable sets every property,
 * createStrokedDrawable fixes a solid rectangle stroke, and createSolidDrawable uses one color for
 * both fill and border.
 */
package com.ellatro.dryer.util;

import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {

    public static GradientDrawable createSolidDrawable(int color, int radius, int height){
        // Stroke width 1 in the fill color, so the border does not show as a separate line.
        return createStrokedDrawable(color, color, 1, radius, height);
    }

    public static GradientDrawable buildGradientDrawable(int backgroundColor, int strokeColor, int strokeWidth, float dashWidth, float dashGap, int radius, int height, int gradientType) {
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(gradientType);
        // A dash width of 0, as createStrokedDrawable passes, draws a solid stroke.
        gradientDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        gradientDrawable.setCornerRadius(radius);
        // Only a positive height sets an intrinsic size; the -1 width leaves the width
        // unspecified.
        if (height > 0) {
            gradientDrawable.setSize(-1, height);
        }
        gradientDrawable.setColor(backgroundColor);
        return gradientDrawable;
    }

    public static GradientDrawable createStrokedDrawable(int backgroundColor, int strokeColor, int strokeWidth, int radius, int height) {
        return buildGradientDrawable(backgroundColor, strokeColor, strokeWidth, 0, 0, radius, height, GradientDrawable.RECTANGLE);
    }
}

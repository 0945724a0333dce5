/*
 * Converts dp to pixels and reads the screen width, screen height and status bar height for a
 * given context.
 */
package com.ellatro.dryer.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class ScreenUtils {

    public static int dp2px(Context context, float dpValue) {
        // applyDimension returns a float and the cast truncates: 200 dp at density 2.625 is 525
        // px, and 0.5 dp at density 1.5 is 0.75, which becomes 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取状态栏高度，该方法获取的是实际状态栏高度，因为各设备之间高度是有差异的；失败时返回 -1
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            // Looks up the status_bar_height dimension id in the platform's internal resource
            // class by reflection, then resolves it through the context's resources.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            // getDimensionPixelSize converts the dimension to whole pixels.
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }
}

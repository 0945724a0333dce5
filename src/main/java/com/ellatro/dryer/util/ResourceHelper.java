/*
 * Holds one application instance statically so that resources and dp conversions are reachable
 * without a context parameter. Every other method except getApp dereferences app, so setApp must
 * run first, and getApp returns null until then.
 */
package com.ellatro.dryer.util;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.ellatro.dryer.ui.BaseApplication;

public class ResourceHelper {


    private static BaseApplication app;

    public static int dpToPx(float dp) {
        return ScreenUtils.dp2px(app, dp);
    }

    public static BaseApplication getApp() {
        return app;
    }

    public static Drawable getDrawable(int resId) {
        return app.getResources().getDrawable(resId);
    }

    public static String getString(int resId) {
        return app.getResources().getString(resId);
    }

    public static void setApp(@NonNull BaseApplication context) {
        ResourceHelper.app = context;
    }
}

package com.ellatro.dryer.util;

import android.app.Activity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.a_2;

public class PhotoPicker {

    public static void openImagePicker(Activity activity, boolean zone, int maxCount, int requestCode) {
        // maxCount and requestCode are passed straight through.
        final com.zhihu.matisse.b_2 selectionBuilder = a_2.c(activity).a(MimeType.ofImage());
        selectionBuilder.c(true);
        selectionBuilder.a(zone);
        selectionBuilder.k(true);
        // The authority is the package name plus ".fileprovider", for example x.y.fileprovider for
        // package x.y.
        selectionBuilder.b(new com.zhihu.matisse.internal.entity.a_2(true, activity.getPackageName() + ".fileprovider"));
        selectionBuilder.h(maxCount);
        // 200 dp is converted to pixels for this device's density.
        selectionBuilder.e(ScreenUtils.dp2px(activity, 200));
        selectionBuilder.j(1);
        selectionBuilder.l(0.85f);
        selectionBuilder.f(new GlideImageLoader());
        selectionBuilder.i(true);
        selectionBuilder.g(10);
        selectionBuilder.d(requestCode);
    }
}

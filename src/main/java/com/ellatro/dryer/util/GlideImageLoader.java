package com.ellatro.dryer.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.zhihu.matisse.c.a_2;

/**
 * Image loader handed to the picker by PhotoPicker. Each method loads uri into imageView with the
 * given size.
 */
public class GlideImageLoader implements a_2 {

    /**
     * Differs from b only in how the request is started: n() then m(uri), against r(uri).
     */
    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {

        com.bumptech.glide.g<com.bumptech.glide.load.k.f.c_2> requestBuilder = com.bumptech.glide.c_2
                .u(context)
                .n();

        requestBuilder.m(uri);

        requestBuilder.a(new com.bumptech.glide.request.e()
                .S(resizeX, resizeY)
                .U(Priority.HIGH)
                .j());

        requestBuilder.k(imageView);

    }

    @Override
    public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {

        com.bumptech.glide.g<Drawable> requestBuilder = com.bumptech.glide.c_2
                .u(context)
                .r(uri);

        requestBuilder.a(new com.bumptech.glide.request.e()
                .S(resizeX, resizeY)
                .U(Priority.HIGH)
                .j());

        requestBuilder.k(imageView);
    }

    /**
     * c and d have identical bodies. Both use a square resize and the given placeholder.
     */
    @Override
    public void c(final Context context, final int resize, Drawable placeholder, final ImageView imageView, Uri uri) {

        com.bumptech.glide.g<Bitmap> requestBuilder = com.bumptech.glide.c_2
                .u(context)
                .l();

        requestBuilder.m(uri);

        requestBuilder.a(new com.bumptech.glide.request.e()
                .S(resize, resize)
                .T(placeholder)
                .c());

        requestBuilder.k(imageView);
    }

    @Override
    public void d(final Context context, final int resize, Drawable placeholder, final ImageView imageView, Uri uri) {

        com.bumptech.glide.g<Bitmap> requestBuilder = com.bumptech.glide.c_2
                .u(context)
                .l();

        requestBuilder.m(uri);

        requestBuilder.a(new com.bumptech.glide.request.e()
                .S(resize, resize)
                .T(placeholder)
                .c());

        requestBuilder.k(imageView);
    }
}

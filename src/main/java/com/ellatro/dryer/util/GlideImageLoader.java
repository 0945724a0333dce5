/*
 * Adapts Glide to the Matisse picker's image engine: each method builds a Glide request for a
 * content Uri, applies size and scaling options and starts the load into the given ImageView.
 * Full-size loads keep the whole image with fitCenter at high priority, while thumbnails are
 * decoded as bitmaps, cropped to a square and shown with a placeholder while loading.
 */
package com.ellatro.dryer.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {

    /**
     * Differs from loadImage only in how the request is started: asGif() then load(uri), against load(uri).
     */
    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {

        // asGif makes Glide decode the Uri as an animated GIF drawable.
        RequestBuilder<GifDrawable> requestBuilder = Glide
                .with(context)
                .asGif();

        requestBuilder.load(uri);

        // The resize values are the target size in pixels; fitCenter scales the image to fit
        // inside them while keeping its aspect ratio.
        requestBuilder.apply(new RequestOptions()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter());

        // into starts the request and ties it to the view, replacing any earlier Glide request on
        // that view.
        requestBuilder.into(imageView);

    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {

        RequestBuilder<Drawable> requestBuilder = Glide
                .with(context)
                .load(uri);

        requestBuilder.apply(new RequestOptions()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter());

        requestBuilder.into(imageView);
    }

    /**
     * loadThumbnail and loadGifThumbnail have identical bodies. Both use a square resize and the given placeholder.
     */
    @Override
    public void loadThumbnail(final Context context, final int resize, Drawable placeholder, final ImageView imageView, Uri uri) {

        // asBitmap decodes a single still frame, so a GIF shown here does not animate.
        RequestBuilder<Bitmap> requestBuilder = Glide
                .with(context)
                .asBitmap();

        requestBuilder.load(uri);

        // centerCrop fills the resize-by-resize square and cuts off what overflows; the
        // placeholder shows until the bitmap arrives.
        requestBuilder.apply(new RequestOptions()
                .override(resize, resize)
                .placeholder(placeholder)
                .centerCrop());

        requestBuilder.into(imageView);
    }

    @Override
    public void loadGifThumbnail(final Context context, final int resize, Drawable placeholder, final ImageView imageView, Uri uri) {

        // Same still-bitmap path as loadThumbnail, so GIFs appear as one frame in the grid.
        RequestBuilder<Bitmap> requestBuilder = Glide
                .with(context)
                .asBitmap();

        requestBuilder.load(uri);

        requestBuilder.apply(new RequestOptions()
                .override(resize, resize)
                .placeholder(placeholder)
                .centerCrop());

        requestBuilder.into(imageView);
    }
}

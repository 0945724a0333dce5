/*
 * Builds xUtils image options and binds URLs to ImageViews through the xUtils image manager.
 * buildOptions passes a zero size to buildOptionsWithSize, the display methods call buildOptions
 * with no crop, no circle and ARGB_8888, and every options object carries the shared
 * redirect-following params builder.
 */
package com.ellatro.dryer.util;

import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ImageLoader {

    /**
     * Shared by all options built here, so each image request gets the Location-header redirect
     * handler.
     */
    private static ImageOptions.ParamsBuilder DEFAULT_PARAMS_BUILDER = RedirectParamsBuilder.INSTANCE;

    public static ImageOptions buildOptions(ImageView.ScaleType scaleType,
                                            @DrawableRes int placeHolder,
                                            boolean crop,
                                            boolean circle,
                                            Bitmap.Config bitmapConfig){
        return buildOptionsWithSize(scaleType, placeHolder, crop, circle, bitmapConfig, 0,0);
    }

    public static ImageOptions buildOptionsWithSize(ImageView.ScaleType scaleType,
                                                    @DrawableRes int placeHolder,
                                    boolean crop, boolean circle, Bitmap.Config bitmapConfig, int width, int height){
        final ImageOptions.Builder builder = new ImageOptions.Builder();
        // One drawable serves as both the loading image and the failure image.
        builder.setCrop(crop)
                .setCircular(circle)
                .setLoadingDrawableId(placeHolder)
                .setFailureDrawableId(placeHolder)
                .setSize(width, height)
                .setParamsBuilder(DEFAULT_PARAMS_BUILDER);
        // A null scale type or config is skipped, leaving the builder's own default.
        if (scaleType != null) builder.setImageScaleType(scaleType);
        if (bitmapConfig != null) builder.setConfig(bitmapConfig);
        return builder.build();
    }

    public static void displayImage(@NonNull ImageView imageView, String url, @DrawableRes int placeholder){
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio;
        // ARGB_8888 keeps full color with alpha.
        final ImageOptions options = buildOptions(ImageView.ScaleType.FIT_XY, placeholder, false, false, Bitmap.Config.ARGB_8888);
        x.image().bind(imageView, url, options);
    }

    /**
     * Same as displayImage except the caller picks the scale type; null falls back to the builder
     * default.
     */
    public static void displayImageWithScaleType(@NonNull ImageView imageView, String url, @DrawableRes int placeholder, ImageView.ScaleType scaleType){
        final ImageOptions options = buildOptions(scaleType, placeholder, false, false, Bitmap.Config.ARGB_8888);
        x.image().bind(imageView, url, options);
    }
}

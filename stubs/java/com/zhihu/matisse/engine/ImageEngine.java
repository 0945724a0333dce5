// Stand-in for Matisse's ImageEngine (not served on Maven Central): the image loader a pick is configured with.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads picker images into views. The stand-in picker uses the system's own screen and calls none
 * of these.
 */
public interface ImageEngine {

    /** Loads an animated image at the given size. */
    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /** Loads an image at the given size. */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /** Loads a square thumbnail with a placeholder. */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /** Loads a square thumbnail of an animated image with a placeholder. */
    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}

// Stand-in for Matisse's SelectionCreator (not served on Maven Central): collects the pick settings and starts the system image picker for a result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

/**
 * Pick settings. Each setter returns this; {@link #forResult(int)} starts the pick. The stand-in
 * uses the system picker, so of the settings only the types and the maximum count take effect.
 */
public class SelectionCreator {

    private final Activity activity;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    /** Sets whether the camera is offered. */
    public SelectionCreator capture(boolean value) {
        return this;
    }

    /** Sets where camera captures go. */
    public SelectionCreator captureStrategy(CaptureStrategy value) {
        return this;
    }

    /** Sets whether selected items are numbered. */
    public SelectionCreator countable(boolean value) {
        return this;
    }

    /**
     * Starts the system picker for the types chosen, allowing several images when more than one
     * may be selected. The result arrives in the activity's onActivityResult under requestCode;
     * read it with {@link Matisse#obtainPathResult(Intent)}.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.getMimeTypeName();
        }
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Matisse's own screen stops selection at the maximum, but the system picker sets no
        // limit, so the count is kept in Matisse for obtainPathResult to cut the result to it.
        if (maxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Matisse.maxSelectable = maxSelectable;
        activity.startActivityForResult(intent, requestCode);
    }

    /** Sets the expected grid cell size in pixels. */
    public SelectionCreator gridExpectedSize(int value) {
        return this;
    }

    /** Sets the image loader. */
    public SelectionCreator imageEngine(ImageEngine value) {
        return this;
    }

    /** Sets the largest original size in MB. */
    public SelectionCreator maxOriginalSize(int value) {
        return this;
    }

    /** Sets how many images may be picked. */
    public SelectionCreator maxSelectable(int value) {
        maxSelectable = value;
        return this;
    }

    /** Sets whether originals may be chosen. */
    public SelectionCreator originalEnable(boolean value) {
        return this;
    }

    /** Sets the screen orientation of the picker. */
    public SelectionCreator restrictOrientation(int value) {
        return this;
    }

    /** Sets whether only the chosen type is shown. */
    public SelectionCreator showSingleMediaType(boolean value) {
        return this;
    }

    /** Sets the thumbnail scale. */
    public SelectionCreator thumbnailScale(float value) {
        return this;
    }
}

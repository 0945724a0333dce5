// Stand-in for Matisse's SelectionCreator (obfuscated com.zhihu.matisse.b, not served on Maven Central): collects the pick settings and starts the system image picker for a result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import java.util.Set;

/**
 * Pick settings. Each setter returns this; {@link #d(int)} starts the pick. The stand-in uses the
 * system picker, so of the settings only the types and the maximum count take effect.
 */
public class b_2 {

    private final Activity activity;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    b_2(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    /** Sets whether the camera is offered. */
    public b_2 a(boolean value) {
        return this;
    }

    /** Sets where camera captures go. */
    public b_2 b(com.zhihu.matisse.internal.entity.a_2 value) {
        return this;
    }

    /** Sets whether selected items are numbered. */
    public b_2 c(boolean value) {
        return this;
    }

    /**
     * Starts the system picker for the types chosen, allowing several images when more than one
     * may be selected. The result arrives in the activity's onActivityResult under requestCode;
     * read it with {@link a_2#f(Intent)}.
     */
    public void d(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.getMimeTypeName();
        }
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (maxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        a_2.maxSelectable = maxSelectable;
        activity.startActivityForResult(intent, requestCode);
    }

    /** Sets the expected grid cell size in pixels. */
    public b_2 e(int value) {
        return this;
    }

    /** Sets the image loader. */
    public b_2 f(com.zhihu.matisse.c.a_2 value) {
        return this;
    }

    /** Sets the largest original size in MB. */
    public b_2 g(int value) {
        return this;
    }

    /** Sets how many images may be picked. */
    public b_2 h(int value) {
        maxSelectable = value;
        return this;
    }

    /** Sets whether originals may be chosen. */
    public b_2 i(boolean value) {
        return this;
    }

    /** Sets the screen orientation of the picker. */
    public b_2 j(int value) {
        return this;
    }

    /** Sets whether only the chosen type is shown. */
    public b_2 k(boolean value) {
        return this;
    }

    /** Sets the thumbnail scale. */
    public b_2 l(float value) {
        return this;
    }
}

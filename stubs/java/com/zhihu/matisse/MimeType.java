// Stand-in for Matisse's MimeType (not served on Maven Central): the image types a pick may return.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Media types offered by the picker.
 */
public enum MimeType {
    /**
     * Image types only; Matisse's enum also lists video types.
     */
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    /** Returns the MIME type text, e.g. "image/png". */
    public String getMimeTypeName() {
        return mimeTypeName;
    }

    /** Returns all image types. */
    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }
}

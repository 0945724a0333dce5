/*
 * Checks that a path names an existing file, treating null or empty as missing.
 */
package com.ellatro.dryer.util;

import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    /**
     * False for a null or empty path, as for a path with no file behind it.
     */
    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}

// Stand-in for XXPermissions' Permission (not served on Maven Central): its storage permission group.
package com.hjq.permissions;

import android.Manifest;

/**
 * Permissions.
 */
public class Permission {

    /** Permission groups. */
    public static class Group {

        /** Reading and writing external storage. */
        public static String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }
}

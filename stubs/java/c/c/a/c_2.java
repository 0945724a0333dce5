// Stand-in for XXPermissions' Permission.Group (obfuscated c.c.a.c, not served on Maven Central): the storage permission group.
package c.c.a;

import android.Manifest;

/**
 * Permission groups.
 */
public class c_2 {

    /** Reading and writing external storage. */
    public static String[] a = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}

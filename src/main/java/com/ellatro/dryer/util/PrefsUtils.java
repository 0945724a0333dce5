/*
 * Reads and writes string and boolean values in one private SharedPreferences file named
 * natureclass.dat. Every method first rejects a null context or an empty key: the getters then
 * return null or the given default, and the setters do nothing.
 */
package com.ellatro.dryer.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PrefsUtils {

    public static String getString(Context context, String key) {
        // A bad argument yields null but a missing key yields an empty string, so callers may see
        // either.
        if (context == null || TextUtils.isEmpty(key)) return null;
        return context.getSharedPreferences("natureclass.dat", Context.MODE_PRIVATE)
                .getString(key, "");
    }

    public static boolean getBoolean(Context context, String key, boolean default_value) {
        if (context == null || TextUtils.isEmpty(key)) return default_value;
        return context.getSharedPreferences("natureclass.dat", Context.MODE_PRIVATE).getBoolean(key, default_value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (context == null || TextUtils.isEmpty(key)) return;
        final SharedPreferences.Editor editor = context.getSharedPreferences("natureclass.dat", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure.
        editor.apply();
    }

    public static void putString(Context context, String key, String value){
        if (context == null || TextUtils.isEmpty(key)) return;
        final SharedPreferences.Editor editor = context.getSharedPreferences("natureclass.dat", Context.MODE_PRIVATE).edit();
        // A null value removes the key, as SharedPreferences defines for putString.
        editor.putString(key, value);
        editor.apply();
    }
}

/*
 * Decides emptiness by testing an object against a fixed series of types: null, string, array,
 * collection, map, and the framework and support sparse arrays and array maps. The checks are
 * independent, so an object of a type not listed, or a non-empty one of a listed type, is reported
 * as not empty. isNotEmpty is simply the negation.
 */
package com.ellatro.dryer.util;

import android.os.Build;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.SimpleArrayMap;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class EmptyUtils {
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        // Only zero length counts; a string of spaces is not empty.
        if ((object instanceof String) && object.toString().length() == 0) {
            return true;
        }
        // Uses reflection, so primitive arrays such as an empty int[] are covered too.
        if (object.getClass().isArray() && Array.getLength(object) == 0) {
            return true;
        }
        if ((object instanceof Collection) && ((Collection) object).isEmpty()) {
            return true;
        }
        if ((object instanceof Map) && ((Map) object).isEmpty()) {
            return true;
        }
        if ((object instanceof SimpleArrayMap) && ((SimpleArrayMap) object).isEmpty()) {
            return true;
        }
        if ((object instanceof SparseArray) && ((SparseArray) object).size() == 0) {
            return true;
        }
        if ((object instanceof SparseBooleanArray) && ((SparseBooleanArray) object).size() == 0) {
            return true;
        }
        if ((object instanceof SparseIntArray) && ((SparseIntArray) object).size() == 0) {
            return true;
        }
        // SparseLongArray exists only from API 18, so the version test short-circuits before the
        // instanceof on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && (object instanceof SparseLongArray) && ((SparseLongArray) object).size() == 0) {
            return true;
        }
        if ((object instanceof android.support.v4.util.LongSparseArray) && ((LongSparseArray) object).size() == 0) {
            return true;
        }
        // The framework LongSparseArray needs API 16; on older devices, and for any type not
        // matched above, such as an Integer, the result is false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && (object instanceof android.util.LongSparseArray) && ((android.util.LongSparseArray) object).size() == 0;
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }
}

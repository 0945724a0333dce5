/*
 * Shows long-duration toasts from a string resource id or a text message; a null context makes
 * either call return without showing anything.
 */
package com.ellatro.dryer.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, int msgId) {
        if (context == null)
            return;
        // msgId must be a valid string resource id, since makeText looks it up and throws if it is
        // missing.
        Toast.makeText(context, msgId, Toast.LENGTH_LONG).show();
    }

    public static void showToastMessage(Context context, String message) {
        if (context == null)
            return;
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}

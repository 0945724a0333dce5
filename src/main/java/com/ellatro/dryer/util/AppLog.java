/*
 * Writes info-level log lines only when the application's debug flag is on, adding fixed prefixes
 * to the tag and the message.
 */
package com.ellatro.dryer.util;

import android.util.Log;

import com.ellatro.dryer.ui.BaseApplication;

public class AppLog {
    /**
     * Read once when the class is initialized, so later changes to debugMode are not seen here.
     */
    private static final boolean DEBUG = BaseApplication.debugMode;

    public static void logInfo(String tag, String msg) {
        if (DEBUG) {
            Log.i("SampleApp>>>>>>>>>>"+tag, "-------->" + msg);
        }
    }
}

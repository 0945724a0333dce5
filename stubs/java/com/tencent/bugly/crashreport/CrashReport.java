// Stand-in for Bugly's crash reporting (a remote reporting service, not rebuilt): the real SDK
// reports to its own servers and, under Robolectric, ends the test JVM from its crash handler.
package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * initCrashReport installs no crash handler here, unlike Bugly's SDK.
 */
public class CrashReport {

    /**
     * Takes the app id and debug flag as the SDK does; no crash is reported anywhere.
     */
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}

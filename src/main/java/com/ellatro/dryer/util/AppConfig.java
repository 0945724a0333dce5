/*
 * Holds the chosen UI language and opens two outside screens. init reads the saved language once;
 * isChinese answers from that cached value until init runs again. The help page and app settings
 * openers keep no state.
 */
package com.ellatro.dryer.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.ellatro.dryer.R;
import com.ellatro.dryer.ui.BaseApplication;
import com.ellatro.dryer.ui.WebActivity;

/**
 * App-wide settings read once at start: the language that the user chose, under the same
 * preference key and with the same "zh" fallback as BaseApplication.
 */
public class AppConfig {

    private static final String HELP_URL = "https://www.appserver.example/index.php?r=help/index";

    /**
     * Stays "zh" until init runs, so isChinese is true for any call made before that.
     */
    private static String language = "zh";

    /**
     * Runs from BaseApplication.onCreate, after ResourceHelper.setApp.
     */
    public static void init() {
        BaseApplication app = ResourceHelper.getApp();
        String saved = PrefsUtils.getString(app, app.getString(R.string.app_language_pref_key));
        // A missing or empty saved value falls back to "zh".
        language = TextUtils.isEmpty(saved) ? "zh" : saved;
    }

    public static boolean isChinese() {
        // Only the exact code "zh" counts; any other saved value, such as "en", gives false.
        return "zh".equals(language);
    }

    /**
     * Shows the help page in WebActivity.
     */
    public static void openHelpPage(Context context) {
        WebActivity.start(context, "", HELP_URL);
    }

    /**
     * Opens the system settings screen of this app.
     */
    public static void openSettings(Context context) {
        // The package URI points the settings screen at this app rather than at the general app
        // list.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}

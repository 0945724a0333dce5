/*
 * Application entry point that applies the saved language and sets up shared libraries.
 * attachBaseContext wraps the base context in the stored locale before anything else runs, and
 * onConfigurationChanged reapplies it, so a system configuration change does not replace the
 * chosen language. onCreate publishes the singleton and initialises the resource helper, app
 * config, xUtils, the Glide view tag and crash reporting.
 */
package com.ellatro.dryer.ui;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.ellatro.dryer.R;
import com.ellatro.dryer.util.AppConfig;
import com.ellatro.dryer.util.LocaleUtils;
import com.ellatro.dryer.util.PrefsUtils;
import com.ellatro.dryer.util.ResourceHelper;
import com.bumptech.glide.request.target.ViewTarget;
import com.tencent.bugly.crashreport.CrashReport;

import org.xutils.x;

public class BaseApplication extends Application {

    public static boolean debugMode = true;
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    private String getLanguage(Context context) {
        // An empty or unset preference falls back to "zh".
        String language = PrefsUtils.getString(context, context.getString(R.string.app_language_pref_key));
        if (TextUtils.isEmpty(language)) {
            language = "zh";
        }
        return language;
    }

    private void initXUtils() {
        x.Ext.init(this);
        x.Ext.setDebug(false);
    }

    private void updateLanguage() {
        // The stored value goes through getSupportedLanguage before being applied here, unlike in
        // attachBaseContext, which wraps it directly.
        String language = LocaleUtils.getSupportedLanguage(getLanguage(this));
        LocaleUtils.setAppLocale(this, language);
    }

    @Override
    protected void attachBaseContext(Context base) {
        String language = getLanguage(base);
        base = LocaleUtils.wrapContext(base, language);
        super.attachBaseContext(base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLanguage();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        ResourceHelper.setApp(this);
        AppConfig.init();
        initXUtils();
        // Glide stores its request on each view under this id, so views can keep their own tags
        // for other uses.
        ViewTarget.setTagId(R.drawable.img_default);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}

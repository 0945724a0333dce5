/*
 * Maps language codes to locales and applies them to an app's resources. Only en and zh are
 * supported; for any other code getLocale uses the device locale when its language is one of
 * those, else English. wrapContext returns a new locale-bound context on API 24 and later, while
 * setAppLocale changes the configuration of the given context's Resources in place.
 */
package com.ellatro.dryer.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class LocaleUtils {

    /**
     * The keys are the only supported codes; zh always maps to simplified Chinese.
     */
    private static HashMap<String, Locale> localeMap = new HashMap<String, Locale>(2){{
        put("en", Locale.ENGLISH);
        put("zh", Locale.SIMPLIFIED_CHINESE);
    }};

    /**
     * Below API 24 the context comes back unchanged, so this call applies no locale there.
     */
    public static Context wrapContext(Context context, String language){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            return createLocaleContext(context, language);
        }else {
            return context;
        }
    }

    /**
     * Modifies the existing Resources object through updateConfiguration rather than creating a
     * new context.
     */
    public static void setAppLocale(Context context, String language) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        Locale locale = getLocale(language);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static Locale getLocale(String languageCode){
        // Example: zh gives SIMPLIFIED_CHINESE, while a null or unknown code falls through to the
        // device check below.
        if (isSupportedLanguage(languageCode))
            return localeMap.get(languageCode);

        final Locale defaultLocale = Locale.getDefault();
        final Iterator<String> iterator = localeMap.keySet().iterator();
        while (iterator.hasNext()){
            final String key = iterator.next();
            // Only the language part is compared: code fr on a device set to zh_TW returns zh_TW,
            // not simplified Chinese, while a device set to fr gets ENGLISH.
            if (TextUtils.equals(localeMap.get(key).getLanguage(), defaultLocale.getLanguage())){
                return defaultLocale;
            }
        }

        return Locale.ENGLISH;
    }

    public static String getSupportedLanguage(String languageCode){
        // Unlike getLocale, this never looks at the device locale: any unsupported code, null
        // included, becomes en.
        return isSupportedLanguage(languageCode) ? languageCode : "en";
    }

    private static boolean isSupportedLanguage(String languageCode){
        return localeMap.containsKey(languageCode);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context createLocaleContext(Context context, String language){
        Resources resources = context.getResources();
        Locale locale = getLocale(language);
        // A copy, so the configuration of the context's own resources stays as it is.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Makes the chosen locale the only entry in the locale list as well as the primary locale.
        configuration.setLocales(new LocaleList(locale));
        // The caller must use the returned context; the one passed in keeps its old configuration.
        return context.createConfigurationContext(configuration);
    }
}

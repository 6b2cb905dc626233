/*
 * Stores boolean flags in a private SharedPreferences file named after the package.
 * initPreferenceUtils must run before any get or set, because both read the static field it fills.
 */
package com.u8.control;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    private static SharedPreferences preferences;

    public static void initPreferenceUtils(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean getPrefBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void setPrefBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}

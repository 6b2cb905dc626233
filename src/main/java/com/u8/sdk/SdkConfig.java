/*
 * Fills every public static String field from sdk_config.properties in the app's assets, matching
 * each key to a field name. A key missing from the file sets its field to null. A failed open or
 * set is only logged, and fields not yet set keep their old values.
 */
package com.u8.sdk;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Properties;

public class SdkConfig {
    public static String CHANNEL;
    public static String VIVO_APPID;
    public static String ACTION_PRIVACY_ACTIVITY;
    public static String ACTION_AGREEMENT_URL;
    public static String ACTION_YINSI_URL;

    public static void initConfig(Context context) {
        Properties config = new Properties();
        try (InputStream in = context.getAssets().open("sdk_config.properties")) {
            config.load(in);
            for (Field field : SdkConfig.class.getFields())
                field.set(null, config.getProperty(field.getName()));
        } catch (IOException | IllegalAccessException e) {
            Log.e("hz", "initConfig:" + e);
        }
    }
}

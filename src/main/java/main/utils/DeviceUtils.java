/*
 * Reads the app's label, package name and version name through the given activity.
 */
package main.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

public class DeviceUtils {
    public static String getAppName(Activity activity) {
        return activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
    }

    public static String getPackageName(Activity activity) {
        return activity.getPackageName();
    }

    public static String getAppVersionName(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

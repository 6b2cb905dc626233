/*
 * Starts the OAID SDK, then requests the device's OAID. The answer and whether OAID is supported
 * are only logged, under tag hz.
 */
package com.u8.control;

import android.content.Context;
import android.util.Log;

import com.miit.oaid.OaidSdk;

public class PackageUtils {
    public static void loadLibrary(Context context) {
        OaidSdk.initEntry(context);
    }

    public static void initMiitHelper(Context context) {
        OaidSdk.requestOaid(context, (supported, oaid) -> Log.e("hz", "oaid supported=" + supported + " oaid=" + oaid));
    }
}

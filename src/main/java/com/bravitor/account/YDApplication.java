/*
 * Process-wide setup that runs before any activity. It keeps a static Application reference, loads
 * native libraries, then reads SdkConfig. VivoUnionSDK is initialised only after that, because its
 * app id comes from SdkConfig.
 */
package com.bravitor.account;

import android.app.Application;

import com.u8.control.PackageUtils;
import com.u8.sdk.SdkConfig;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class YDApplication extends Application {
    public static Application ydApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        ydApplication = this;
        PackageUtils.loadLibrary(this);
        SdkConfig.initConfig(this);

        VivoUnionSDK.initSdk(this, SdkConfig.VIVO_APPID, false);

        PackageUtils.initMiitHelper(this);
    }
}

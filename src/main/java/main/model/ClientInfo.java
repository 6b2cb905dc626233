/*
 * Collects app and SDK identity values into one serializable object: build constants, values
 * DeviceUtils reads from an Activity, and values from the SdkConfig singleton. The static factory
 * fills every field once, and the getters only read them back, since the class has no setters.
 */
package main.model;

import android.app.Activity;

import com.galrarex.fswr.BuildConfig;

import java.io.Serializable;

import main.sdk.SdkConfig;
import main.utils.DeviceUtils;

/**
 * Apk包信息，包括名称和版本号
 */
public class ClientInfo implements Serializable {
    /**
     * A fixed version id, so deserialization does not depend on a computed one.
     */
    private static final long serialVersionUID = -1530248886719486933L;

    private String distinctId;
    private int nativeVersion;
    private String packageChannel;
    private String appName;
    private String packageName;
    private String appVersion;
    private String sdkName;
    private String sdkVersion;
    private String userType;

    /**
     * The factory is the only place fields are assigned; the default constructor is used only
     * here.
     */
    public static ClientInfo clientInfo(Activity activity) {
        ClientInfo clientInfo = new ClientInfo();
        // distinctId starts empty rather than null, so getDistinctId callers receive a String.
        clientInfo.distinctId = "";
        clientInfo.nativeVersion = BuildConfig.NATIVE_VERSION;
        clientInfo.packageChannel = BuildConfig.CHANNEL;
        clientInfo.appName = DeviceUtils.getAppName(activity);
        clientInfo.packageName = DeviceUtils.getPackageName(activity);
        clientInfo.appVersion = DeviceUtils.getAppVersionName(activity);
        // SdkConfig.getInstance() is called once for each of the three SDK fields.
        clientInfo.sdkName = SdkConfig.getInstance().getName();
        clientInfo.sdkVersion = SdkConfig.getInstance().getVersion();
        clientInfo.userType = SdkConfig.getInstance().getUserType();
        return clientInfo;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public int getNativeVersion() {
        return nativeVersion;
    }

    public String getPackageChannel() {
        return packageChannel;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getUserType() {
        return userType;
    }
}

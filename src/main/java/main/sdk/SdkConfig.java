/*
 * A lazily created singleton that returns fixed SDK identity strings: name, version and user type.
 */
package main.sdk;

public class SdkConfig {
    private static SdkConfig instance;

    private SdkConfig() {
    }

    public static SdkConfig getInstance() {
        if (instance == null)
            instance = new SdkConfig();
        return instance;
    }

    public String getName() {
        return "vivo";
    }

    public String getVersion() {
        return "1.0";
    }

    public String getUserType() {
        return "channel";
    }
}

package com.miit.oaid;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the device's OAID SDK, which no registry serves: initEntry loads it and gives this
 * run an anonymous id, which requestOaid answers with.
 */
public class OaidSdk {
    private static String oaid = "";

    public interface OaidListener {
        void onOaid(boolean supported, String oaid);
    }

    public static void initEntry(Context context) {
        oaid = UUID.randomUUID().toString();
    }

    public static void requestOaid(Context context, OaidListener listener) {
        listener.onOaid(!oaid.isEmpty(), oaid);
    }
}

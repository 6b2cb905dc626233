package com.vivo.unionsdk.f;

import com.vivo.unionsdk.utils.LogUtils;

import java.util.UUID;

/**
 * Stand-in for the vivo union SDK's session keeper: each init opens a session and registers
 * ExitHook as the JVM's shutdown hook.
 */
public class UnionManager {
    static UnionManager current;
    final String session = UUID.randomUUID().toString();
    final Thread hook = new Thread(new ExitHook(this));

    public static void init() {
        current = new UnionManager();
        Runtime.getRuntime().addShutdownHook(current.hook);
    }

    void recordExit(String session, long time, String tag) {
        LogUtils.log("UnionManager", tag + " session=" + session + " time=" + time);
    }
}

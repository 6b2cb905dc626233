package com.vivo.unionsdk.f;

import com.vivo.unionsdk.utils.LogUtils;

/**
 * Logs, then records an exit for unionManager's current session with 0L and the "[JVM Exit]" tag.
 */
class ExitHook implements Runnable {
    final UnionManager unionManager;

    ExitHook(UnionManager unionManager) {
        this.unionManager = unionManager;
    }

    @Override
    public void run() {
        LogUtils.log("UnionManager", "HookThread: system exit!");
        this.unionManager.recordExit(this.unionManager.session, 0L, "[JVM Exit]");
    }
}

package com.vivo.unionsdk.f;

import com.vivo.unionsdk.utils.LogUtils;

/**
 * Logs, then records an exit for outer's current session with 0L and the "[JVM Exit]" tag.
 */
class ExitHook implements Runnable {
    final UnionManager outer;

    ExitHook(UnionManager unionManager) {
        this.outer = unionManager;
    }

    @Override // java.lang.Runnable
    public void run() {
        LogUtils.log("UnionManager", "HookThread: system exit!");
        this.outer.recordExit(this.outer.session, 0L, "[JVM Exit]");
    }
}

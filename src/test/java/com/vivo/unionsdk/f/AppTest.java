/*
 * Checks effects of app start-up in Robolectric: config loaded from assets, vivo init with the
 * configured app id, the logged OAID, the registered exit hook and the client info. lastLog, which
 * the other tests share, returns the newest message under a tag.
 */
package com.vivo.unionsdk.f;

import static org.junit.Assert.*;

import com.bravitor.account.Privacyactivity;
import com.u8.sdk.SdkConfig;

import main.model.ClientInfo;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    public static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void startReadsSettingsInitsVivoWithTheAppIdAndLogsTheOaid() {
        assertEquals("fswr", SdkConfig.CHANNEL);
        assertEquals("com.galrarex.fswr.GameActivity", SdkConfig.ACTION_PRIVACY_ACTIVITY);
        assertEquals("initSdk appId=100000001", lastLog("VivoUnionSDK"));
        assertTrue(lastLog("hz").matches("oaid supported=true oaid=.+"));
    }

    @Test
    public void exitHookIsRegisteredAndRecordsTheSessionsExit() {
        UnionManager manager = UnionManager.current;
        // removeShutdownHook returns true only if the hook was registered. Removing it also stops
        // it from running again when the JVM exits.
        assertTrue(Runtime.getRuntime().removeShutdownHook(manager.hook));
        manager.hook.run();
        assertEquals("[JVM Exit] session=" + manager.session + " time=0", lastLog("UnionManager"));
    }

    @Test
    public void clientInfoGivesTheAppAndItsSdk() {
        ClientInfo info = ClientInfo.clientInfo(Robolectric.buildActivity(Privacyactivity.class).setup().get());
        // The nine values are joined with single spaces. The trailing space comes from an empty
        // distinct id.
        assertEquals("修真 com.galrarex.fswr 1.0.0 vivo 1.0 channel fswr 7 ", String.join(" ", info.getAppName(), info.getPackageName(),
                info.getAppVersion(), info.getSdkName(), info.getSdkVersion(), info.getUserType(), info.getPackageChannel(),
                "" + info.getNativeVersion(), info.getDistinctId()));
    }
}

/*
 * Tests the account facade against the stub vivo SDK, whose calls can be seen as VivoUnionSDK log
 * lines. The game activity logs each callback under tag game. A fresh game activity is started
 * before each test, and it inits the account and logs in.
 */
package com.bravitor.account;

import static com.vivo.unionsdk.f.AppTest.lastLog;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;

import com.galrarex.fswr.GameActivity;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class YDAccountTest {
    private final YDAccount account = YDAccount.getInstance();
    private GameActivity game;

    @Before
    public void startTheGame() {
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    @Test
    public void initLoginAndLogoutAnswerTheGameAndTheChannelIsConfigured() {
        // The first game log line is the init result. The newest is the login, whose open id is
        // built from the configured app id.
        assertEquals("init: init success", ShadowLog.getLogsForTag("game").get(0).msg);
        assertEquals("login: local-100000001 local", lastLog("game"));
        account.logout(game);
        assertEquals("logout", lastLog("game"));
        assertEquals("fswr", account.getChannelInfo());
    }

    @Test
    public void payAnswersUnpaidUnlessSetPaidAndHandsThePriceOn() {
        account.pay(game, "order-1", "gold", "user-1", "p1", 600, "extra", "title");
        assertEquals("pay: order-1 paid=false", lastLog("game"));
        assertEquals("pay order-1 gold user-1 p1 600 extra", lastLog("VivoUnionSDK"));
        VivoUnionSDK.setPaid(true);
        account.pay(game, "order-2", "gold", "user-1", "p1", 600, "extra", "title");
        // The paid flag is static in the stub, so it is reset straight away so that later calls
        // see unpaid again.
        VivoUnionSDK.setPaid(false);
        assertEquals("pay: order-2 paid=true", lastLog("game"));
    }

    /**
     * Clicks cancel first and checks the game is still running, then clicks confirm. ask runs
     * again for each button because each click closes the dialog. Idling the looper runs any
     * posted work before the next check.
     */
    private void endsTheGameOnlyOnConfirm(Runnable ask) {
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            assertFalse(game.isFinishing() || ShadowProcess.wasKilled(Process.myPid()));
            ask.run();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(game.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void exitAndExitDialogEndTheGameOnlyOnConfirm() {
        endsTheGameOnlyOnConfirm(account::exit);
        // The killed-process record lasts for the whole run, so it is cleared and a new game is
        // started before the second exit path is tested.
        ShadowProcess.reset();
        startTheGame();
        endsTheGameOnlyOnConfirm(account::exitDialog);
    }

    @Test
    public void submitExtraDataReportsTheRoleAndOnlyLogsMalformedJson() {
        account.submitExtraData("{\"roleId\":\"r1\",\"roleName\":\"Li\",\"roleLevel\":3,\"serverId\":\"s1\",\"serverName\":\"One\"}");
        assertEquals("reportRoleInfo r1 Li 3 s1 One", lastLog("VivoUnionSDK"));
        account.submitExtraData("{\"roleId\":");
        assertTrue(lastLog("hz").startsWith("onEventCreateRole:org.json.JSONException"));
        // Exactly one report line shows that the malformed call reached the SDK with nothing.
        assertEquals(1, ShadowLog.getLogsForTag("VivoUnionSDK").stream().filter(l -> l.msg.startsWith("report")).count());
    }
}

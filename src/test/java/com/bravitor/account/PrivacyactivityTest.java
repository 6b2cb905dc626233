/*
 * Each test builds a fresh privacy gate in Robolectric, clicks views in its dialog, and checks the
 * toast, the stored is_agree flag, the started intent or the killed process. started reports the
 * next started activity as its short class name plus its url extra, or null when nothing was
 * started.
 */
package com.bravitor.account;

import static com.vivo.unionsdk.f.AppTest.lastLog;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galrarex.fswr.R;
import com.u8.control.PreferenceUtils;
import com.u8.control.PrivacyDialog;
import com.u8.control.WebviewActivity;
import com.u8.sdk.SdkConfig;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PrivacyactivityTest {
    private Privacyactivity gate;
    private Dialog dialog;

    @Before
    public void launch() {
        gate = Robolectric.buildActivity(Privacyactivity.class).setup().get();
        dialog = ShadowDialog.getLatestDialog();
    }

    private String started() {
        Intent next = shadowOf(gate).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so each call sees only starts made since the
        // previous call. An intent without a url extra appears as "null".
        return next == null ? null : next.getComponent().getShortClassName() + " " + next.getStringExtra("url");
    }

    private String click(int id) {
        dialog.findViewById(id).performClick();
        return started();
    }

    @Test
    public void firstLaunchShowsTheDialogAtNinetyPercentWidthAndBackOnlyLogs() {
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        // Example: on a 1080-pixel-wide display the expected width is (int)(1080 * 0.9) = 972. The
        // cast truncates any fraction.
        assertEquals((int) (gate.getWindowManager().getDefaultDisplay().getWidth() * 0.9), dialog.getWindow().getAttributes().width);
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertEquals("onBackPressed", lastLog("hz"));
    }

    @Test
    public void agreeUntickedToastsAndStoresNothing() {
        assertNull(click(R.id.privacy_agree));
        assertEquals("请勾选用户协议和隐私协议", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceUtils.getPrefBoolean("is_agree", false));
    }

    @Test
    public void agreeTickedStoresAndJumpsToTheGameAndLaterLaunchesSkipTheDialog() {
        click(R.id.privacy_check);
        // Clicking the checkbox ticks it, so agree now stores the flag, starts the game and
        // finishes the gate.
        assertEquals(".GameActivity null", click(R.id.privacy_agree));
        assertTrue(PreferenceUtils.getPrefBoolean("is_agree", false) && gate.isFinishing());
        // On a second launch the flag is already stored, so the gate must start the game at once
        // and finish. No new dialog is shown, so the latest dialog is still the first one.
        gate = Robolectric.buildActivity(Privacyactivity.class).setup().get();
        assertEquals(".GameActivity null", started());
        assertTrue(gate.isFinishing() && dialog == ShadowDialog.getLatestDialog());
    }

    @Test
    public void refuseFinishesAndKillsTheProcess() {
        click(R.id.privacy_refuse);
        assertTrue(gate.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void linksOpenTheConfiguredPageOrTheBuiltInOneInTheWebview() {
        String web = "com.u8.control.WebviewActivity ";
        assertEquals(web + "https://user.portal.example/help/payment-agreement.html", click(R.id.privacy_protocol));
        assertEquals(web + "https://user.portal.example/help/private-policy.html", click(R.id.privacy_policy));
        // After the static config fields change, the next click uses the new urls.
        SdkConfig.ACTION_AGREEMENT_URL = "https://game.example/agreement.html";
        SdkConfig.ACTION_YINSI_URL = "https://game.example/privacy.html";
        assertEquals(web + SdkConfig.ACTION_AGREEMENT_URL, click(R.id.privacy_protocol));
        dialog.findViewById(R.id.privacy_policy).performClick();
        // Starting the page from the captured intent checks that the url extra reaches
        // WebView.loadUrl.
        Activity page = Robolectric.buildActivity(WebviewActivity.class, shadowOf(gate).getNextStartedActivity()).setup().get();
        WebView view = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(SdkConfig.ACTION_YINSI_URL, shadowOf(view).getLastLoadedUrl());
    }
}

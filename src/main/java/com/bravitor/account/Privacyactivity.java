/*
 * Gate screen shown before the game. On first run it shows a consent dialog; once the user agrees,
 * it stores an "is_agree" flag and opens the game activity whose class name comes from SdkConfig.
 * Later launches find the flag set, skip the dialog and forward at once. Preferences must be
 * initialised before the flag is read. jump() both starts the target and finishes this screen.
 */
package com.bravitor.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.u8.control.PreferenceUtils;
import com.u8.control.PrivacyDialog;
import com.u8.control.WebviewActivity;
import com.u8.sdk.SdkConfig;

public class Privacyactivity extends Activity {
    /**
     * Kept so the anonymous dialog listener can reach this screen to show toasts, finish it and
     * start web pages.
     */
    private Activity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Must run before getPrefBoolean. The flag defaults to false, so a fresh install always
        // sees the dialog.
        PreferenceUtils.initPreferenceUtils(this);
        if (!PreferenceUtils.getPrefBoolean("is_agree", false)) {
            // The layout is looked up by name at run time rather than through a generated resource
            // constant.
            int layoutID = getResources().getIdentifier("game_privacy", "layout", getPackageName());
            setContentView(layoutID);
            showPrivacyDialog(this);
        } else {
            // A ClassNotFoundException is caught and only logged, so this screen stays open with
            // no content set.
            try {
                jump();
            } catch (Exception e) {
                Log.e("hz", "Exception:" + e);
            }
        }
    }

    private void jump() throws ClassNotFoundException {
        // The target class is resolved by name from configuration, so the game activity is not
        // linked here at compile time.
        Class<?> gameActivity = Class.forName(SdkConfig.ACTION_PRIVACY_ACTIVITY);
        Intent intent = new Intent(this, gameActivity);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from the game does not return
        // to the consent screen.
        finish();
    }

    private void showPrivacyDialog(Context context) {
        PrivacyDialog privacyDialog = new PrivacyDialog(context);
        privacyDialog.setOnClickListener(new PrivacyDialog.OnClickListener() {
            @Override
            public void onAgree(boolean agree) {
                // A false value keeps the dialog open and only shows a reminder toast; nothing is
                // stored.
                if (!agree) {
                    Toast.makeText(activity, "请勾选用户协议和隐私协议", Toast.LENGTH_LONG).show();
                } else {
                    privacyDialog.dismiss();
                    // The flag is written before jump(), so the next launch skips the dialog even
                    // if the jump throws.
                    PreferenceUtils.setPrefBoolean("is_agree", true);
                    try {
                        jump();
                    } catch (Exception e) {
                        Log.e("hz", "Exception:" + e);
                    }
                }
            }

            @Override
            public void onRefuse() {
                // Refusing finishes this screen and then kills the whole process, so nothing else
                // in the app keeps running.
                activity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void onBackPressed() {
                Log.e("hz", "onBackPressed");
            }

            @Override
            public void onProtocol() {
                Intent i = new Intent(activity, WebviewActivity.class);
                // An empty configured address falls back to a fixed default agreement page. The
                // privacy link below does the same.
                if (TextUtils.isEmpty(SdkConfig.ACTION_AGREEMENT_URL)) {
                    i.putExtra("url", "https://user.portal.example/help/payment-agreement.html");
                } else {
                    i.putExtra("url", SdkConfig.ACTION_AGREEMENT_URL);
                }
                activity.startActivityForResult(i, 2);
            }

            @Override
            public void onPrivacy() {
                Intent i = new Intent(activity, WebviewActivity.class);
                if (TextUtils.isEmpty(SdkConfig.ACTION_YINSI_URL)) {
                    i.putExtra("url", "https://user.portal.example/help/private-policy.html");
                } else {
                    i.putExtra("url", SdkConfig.ACTION_YINSI_URL);
                }
                activity.startActivityForResult(i, 2);
            }
        });
        // The cast requires an Activity; the only caller passes this screen.
        WindowManager wm = ((Activity) context).getWindowManager();
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams params = privacyDialog.getWindow().getAttributes();
        // The dialog is sized to 90% of the display width, truncated by the int cast. For example,
        // 1080 px gives 972 px, and 1081 px gives 972.9, which becomes 972.
        params.width = (int) (display.getWidth() * 0.9);
        privacyDialog.getWindow().setAttributes(params);
        privacyDialog.show();
    }
}

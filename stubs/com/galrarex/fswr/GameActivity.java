package com.galrarex.fswr;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bravitor.account.YDAccount;
import com.bravitor.account.YDCallBack;
import com.u8.sdk.SdkConfig;

/**
 * Stand-in for the game, whose engine is not part of this project: inits the channel SDK with a
 * callback that logs each result, then logs in.
 */
public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YDAccount.getInstance().init(this, SdkConfig.VIVO_APPID, "", new YDCallBack() {
            public void onInitResult(String result) {
                Log.e("game", "init: " + result);
            }

            public void onLoginResult(String openId, String name, String token) {
                Log.e("game", "login: " + openId + " " + name);
            }

            public void onLogoutResult() {
                Log.e("game", "logout");
            }

            public void onPayResult(boolean paid, String orderId) {
                Log.e("game", "pay: " + orderId + " paid=" + paid);
            }
        });
        YDAccount.getInstance().login(this);
    }
}

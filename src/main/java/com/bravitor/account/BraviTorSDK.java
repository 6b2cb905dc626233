/*
 * Wraps the vivo union SDK behind a lazily created singleton. initSDK must run first: it stores
 * the activity and callback that login, logout, pay and exit use, and registers an account
 * callback that passes vivo's login and logout results on to the game's YDCallBack.
 */
package com.bravitor.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class BraviTorSDK {
    private static BraviTorSDK instance = null;

    private Activity activity;
    private YDCallBack callBack;

    private BraviTorSDK() {
    }

    public static BraviTorSDK getInstance() {
        if (instance == null)
            instance = new BraviTorSDK();
        return instance;
    }

    public void initSDK(Activity activity, YDCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        VivoUnionSDK.registerAccountCallback(activity, new VivoUnionSDK.AccountCallback() {
            @Override
            public void onLogin(String openId, String name, String token) {
                callBack.onLoginResult(openId, name, token);
            }

            @Override
            public void onLogout() {
                callBack.onLogoutResult();
            }
        });
    }

    public void login() {
        VivoUnionSDK.login(activity);
    }

    public void logout() {
        VivoUnionSDK.logout(activity);
    }

    public void pay(String orderId, String orderName, String userId, String productNo, int price, String userpara) {
        // The method reference adapts YDCallBack.onPayResult to the SDK's pay callback, so the
        // game receives the paid flag and order id unchanged.
        VivoUnionSDK.pay(activity, orderId, orderName, userId, productNo, price, userpara, callBack::onPayResult);
    }

    public void exit() {
        VivoUnionSDK.exit(activity, (dialog, which) -> {
            // Any other button leaves the game running. Finishing the activity alone would not end
            // the process, so the process is also killed.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                activity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }

    public void onEventCreateRole(String userInfo) {
        try {
            // getString also accepts numbers, so a roleLevel of 3 is reported as "3". A missing
            // key or malformed text throws JSONException, which is only logged, and nothing is
            // reported.
            JSONObject role = new JSONObject(userInfo);
            VivoUnionSDK.reportRoleInfo(role.getString("roleId"), role.getString("roleName"), role.getString("roleLevel"),
                    role.getString("serverId"), role.getString("serverName"));
        } catch (JSONException e) {
            Log.e("hz", "onEventCreateRole:" + e);
        }
    }
}

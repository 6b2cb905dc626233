/*
 * Lazily created singleton that the game calls into. init stores the activity, ids and callback in
 * static fields, reports success to the callback, then starts BraviTorSDK with the same activity
 * and callback. exitDialog reads the static activity, so init must run first. The analytics inits,
 * goRealName and the permission and activity-result hooks do nothing beyond logging.
 * bindGameUserId always returns false.
 */
package com.bravitor.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.u8.sdk.SdkConfig;

/**
 * Static facade: lifecycle hooks only log, and account, pay and exit calls are handed to
 * BraviTorSDK.
 */
public class YDAccount {

    /**
     * 游戏主Activity
     */
    public static Activity ydActivity;

    public static String ydAppId;
    public static String ydOpenKey;

    /**
     * Null until init runs; the same object is handed to BraviTorSDK in initSDK.
     */
    public static YDCallBack mYDCallBack;

    private static YDAccount instance = null;

    private YDAccount() {
    }

    /**
     * Created on the first call and reused afterwards. The check is not synchronized, so the first
     * call should come from one thread.
     */
    public static YDAccount getInstance() {
        if (instance == null)
            instance = new YDAccount();
        return instance;
    }

    public void onStart() {
        Log.e("hz", "onStart");
    }

    public void onStop() {
        Log.e("hz", "onStop");
    }

    public void onDestroy() {
        Log.e("hz", "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.e("hz", "onNewIntent");
    }

    public void onRestart() {
        Log.e("hz", "onRestart");
    }

    public void exit() {
        BraviTorSDK.getInstance().exit();
    }


    public String getChannelInfo() {
        return SdkConfig.CHANNEL;
    }

    public void submitExtraData(String userInfo) {
        Log.e("hz", "userInfo:" + userInfo);
        // The user info string is forwarded as-is as a role-creation event.
        BraviTorSDK.getInstance().onEventCreateRole(userInfo);
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.e("hz", "grantResults = " + grantResults);
        Log.e("hz", "requestCode = " + requestCode);
        Log.e("hz", "permissions = " + permissions);
    }


    public void init(Activity activity, String appId, String openKey, YDCallBack ydCallBack) {
        mYDCallBack = ydCallBack;
        ydActivity = activity;
        ydAppId = appId;
        ydOpenKey = openKey;
        // Success is reported before BraviTorSDK.initSDK runs, so it does not reflect the outcome
        // of that call.
        mYDCallBack.onInitResult("init success");
        BraviTorSDK.getInstance().initSDK(ydActivity, mYDCallBack);
    }

    public void initDataEye(Activity activity, String dataEyeId) {
        Log.e("hz", "dataEyeId = " + dataEyeId);

    }

    public void initReYun(Activity activity, String reYunId) {
        Log.e("hz", "reYunAppKey: " + reYunId);
    }


    public void initTouTiaoData(Activity activity, int touTiaoId) {
        Log.e("hz", "touTiaoId = " + touTiaoId);
    }


    public void login(Activity activity) {
        BraviTorSDK.getInstance().login();
    }


    public void goRealName(Activity activity) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("hz", "onActivityResult");
    }

    public void onPause(Activity activity) {
        Log.e("hz", "onPause");
    }

    public void onResume(Activity activity) {
        Log.e("hz", "onResume");
    }

    public void logout(Activity activity) {
        BraviTorSDK.getInstance().logout();
    }

    public boolean bindGameUserId(String gameUserId) {
        // Always false; no binding is made.
        return false;
    }


    public void pay(Context ctx, String orderId, String orderName, String userId, String productNo, int price, String userpara, String payTitle) {
        // ctx and payTitle are not passed on; price and the other fields are forwarded unchanged.
        BraviTorSDK.getInstance().pay(orderId, orderName, userId, productNo, price, userpara);
    }

    public void exitDialog() {
        // Builds on the static activity set by init; the dialog cannot be built before init.
        AlertDialog.Builder builder = new AlertDialog.Builder(YDAccount.ydActivity);  //需要一个Activity
        builder.setTitle("是否退出游戏");               //标题
        builder.setMessage("大佬再玩一会吧 ~~~");               //内容、正文
        builder.setPositiveButton("确定退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                YDAccount.ydActivity.finish();
                // Confirming finishes the game activity and then kills the process.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        // The negative button has an empty handler; AlertDialog dismisses itself on click, so play
        // simply continues.
        builder.setNegativeButton("再玩一会", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builder.create(); //创建对话框
        dialog.show();  //显示对话框
    }

}

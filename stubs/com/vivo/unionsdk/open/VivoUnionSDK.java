package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.vivo.unionsdk.f.UnionManager;
import com.vivo.unionsdk.utils.LogUtils;

import java.util.UUID;

/**
 * Stand-in for the vivo union SDK, which no registry serves: one local account signs in, payment
 * answers unpaid unless a test calls setPaid, exit asks with a plain dialog.
 */
public class VivoUnionSDK {
    private static String appId;
    private static boolean paid;
    private static AccountCallback accountCallback;

    public interface AccountCallback {
        void onLogin(String openId, String name, String token);
        void onLogout();
    }

    public interface PayCallback {
        void onPayResult(boolean paid, String orderId);
    }

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.appId = appId;
        UnionManager.init();
        LogUtils.log("VivoUnionSDK", "initSdk appId=" + appId);
    }

    public static void registerAccountCallback(Activity activity, AccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        accountCallback.onLogin("local-" + appId, "local", UUID.randomUUID().toString());
    }

    public static void logout(Activity activity) {
        accountCallback.onLogout();
    }

    public static void pay(Activity activity, String orderId, String productName, String userId, String productNo, int price,
                           String extInfo, PayCallback callback) {
        LogUtils.log("VivoUnionSDK", "pay " + orderId + " " + productName + " " + userId + " " + productNo + " " + price + " " + extInfo);
        // Unlike the vivo SDK, which takes payment through its own checkout screen, this stub
        // charges nothing and answers at once with the flag setPaid last set, false until then.
        callback.onPayResult(paid, orderId);
    }

    public static void setPaid(boolean paid) {
        VivoUnionSDK.paid = paid;
    }

    public static void exit(Activity activity, DialogInterface.OnClickListener callback) {
        new AlertDialog.Builder(activity).setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", callback).setNegativeButton("取消", callback).show();
    }

    public static void reportRoleInfo(String roleId, String roleName, String roleLevel, String serverId, String serverName) {
        LogUtils.log("VivoUnionSDK", "reportRoleInfo " + roleId + " " + roleName + " " + roleLevel + " " + serverId + " " + serverName);
    }
}

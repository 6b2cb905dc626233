/*
 * Callbacks through which the game receives init, login, logout and payment results.
 */
package com.bravitor.account;

public interface YDCallBack {
    void onInitResult(String result);
    void onLoginResult(String openId, String name, String token);
    void onLogoutResult();
    void onPayResult(boolean paid, String orderId);
}

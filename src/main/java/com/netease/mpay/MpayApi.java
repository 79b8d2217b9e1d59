package com.netease.mpay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.netease.mpay.widget.R;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The login/pay SDK's entry for the game: each method opens one page. The callbacks handed to the
 * pages are kept in static maps under a long id that travels in the intent (-1 means none), and
 * are wrapped so that they reach the game on the main thread.
 */
public class MpayApi {
    /**
     * Keyed by the id that register returns. Pages look up their callback by the id carried in
     * their intent.
     */
    public static HashMap<Long, Object> sAuthenticationCallbacks = new HashMap<Long, Object>();
    public static HashMap<Long, Object> sBackgroundAuthenticationCallbacks = new HashMap<Long, Object>();
    /**
     * One counter shared by every registry, so ids never repeat across the maps. It is only
     * changed under register's class lock.
     */
    private static long sNextId = 0;

    public Activity activity;
    public AuthenticationCallback authCallback;
    private final String appId;
    private final MpayConfig config;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The SDK's resource ids are set here too, since AccountStore reads them before any page runs.
     * An expired stored config is refreshed, as the pay selector does.
     */
    public MpayApi(Activity activity, String appId, MpayConfig config) {
        R.initResources(activity);
        this.activity = activity;
        this.appId = appId;
        this.config = config;
        // This check runs on every construction, including each startAuthenticationActivty call.
        if (new AccountStore(activity).loadConfig().expiryTime < new Date().getTime()) {
            new SdkConfigRefresher(activity, appId).refresh();
        }
    }

    /**
     * A null callback returns -1 and uses no id. Otherwise the stored id is returned, e.g. 0, then
     * 1 on the next call.
     */
    private static synchronized long register(Map<Long, Object> registry, Object callback) {
        if (callback == null) {
            return -1;
        }
        registry.put(sNextId, callback);
        return sNextId++;
    }

    /**
     * Pages pass on the callback they were given, which is already wrapped.
     */
    private long registerAuth(AuthenticationCallback callback) {
        // Only unwrapped callbacks are wrapped, so a callback passed on by a page is not posted to
        // the main thread twice.
        return register(sAuthenticationCallbacks, callback == null || callback instanceof MainThreadAuthCallback
                ? callback : new MainThreadAuthCallback(this, handler, callback));
    }

    /**
     * The layout "login", "manage" and BackgroundLoginDelegate read: "0" callback id, "1" appId, "2" config.
     */
    private Bundle loginExtras(long callbackId) {
        Bundle extras = new Bundle();
        extras.putLong("0", callbackId);
        extras.putString("1", appId);
        extras.putSerializable("2", config);
        return extras;
    }

    /**
     * Opens the login page for a result with the given request code.
     */
    public static void startAuthenticationActivty(Activity activity, String appId, MpayConfig config,
            AuthenticationCallback callback, int requestCode) {
        // A short-lived instance that builds the extras and registers the callback. Its
        // constructor also runs the config expiry check.
        MpayApi api = new MpayApi(activity, appId, config);
        activity.startActivityForResult(MpayLoginActivity.getLaunchIntent(activity, "login",
                api.loginExtras(api.registerAuth(callback))), requestCode);
    }

    /**
     * Logs the saved default account in without a page while it is still signed in (auto-login
     * on, kept); otherwise opens the login page.
     */
    public void login(AuthenticationCallback callback, Integer requestCode) {
        authCallback = callback;
        AccountStore store = new AccountStore(activity);
        SavedAccount account = store.loadDefaultAccount();
        DeviceInfo device = store.loadDeviceInfo();
        // No default account, auto-login off, an account not kept, or no stored device each fall
        // back to the login page.
        if (account == null || !account.autoLogin || !account.keep || device == null) {
            // requestCode is unboxed on this path, so it must not be null.
            startAuthenticationActivty(activity, appId, config, callback, requestCode);
            return;
        }
        new AccountLoginTask(activity, appId, device.deviceId, device.deviceKey, account.accountName, account.accountType,
                account.token, true, new LoginResultCallback(this, account, device, store, requestCode)).execute();
    }

    /**
     * The account manager; it needs a signed-in default account.
     */
    public void manageAccount(AuthenticationCallback callback) {
        activity.startActivity(MpayLoginActivity.getLaunchIntent(activity, "manage", loginExtras(registerAuth(callback))));
    }

    /**
     * The user centre (points and tools) of the signed-in default account.
     */
    public void openUserCenter(AuthenticationCallback callback) {
        SavedAccount account = new AccountStore(activity).loadDefaultAccount();
        Bundle extras = new Bundle();
        extras.putString("0", appId);
        // True only for a type 2 account. It is also false when there is no default account.
        extras.putBoolean("1", account != null && account.accountType == 2);
        // The user centre has its own key layout, with config under "8" and the callback id under
        // "9".
        extras.putSerializable("8", config);
        extras.putLong("9", registerAuth(callback));
        activity.startActivity(MpayLoginActionBarActivity.getLaunchIntent(activity, "user_center", extras));
    }

    /**
     * Login with no login page of its own: mode "1" Weibo, "2" urs registration.
     */
    public void backgroundLogin(String mode, BackgroundAuthenticationCallback callback) {
        // The wrapper is always non-null, so an entry is registered and the id is never -1, even
        // for a null callback.
        Bundle extras = loginExtras(register(sBackgroundAuthenticationCallbacks,
                new MainThreadBackgroundAuthCallback(this, handler, callback)));
        extras.putString("3", mode);
        activity.startActivity(MpayLoginActivity.getLaunchIntent(activity, "background_login", extras));
    }

    /**
     * Binds the signed-in guest to a urs account; the callback gets onGuestBindSuccess.
     */
    public void bindGuest(AuthenticationCallback callback) {
        Bundle extras = new Bundle();
        extras.putString("0", appId);
        extras.putSerializable("1", config);
        extras.putInt("2", 2);
        extras.putLong("3", registerAuth(callback));
        activity.startActivity(MpayLoginActivity.getLaunchIntent(activity, "bind_login", extras));
    }

    /**
     * Pays an order as the signed-in default account through the channel selector; amount is a
     * number in yuan. Without a signed-in account the callback gets 3 (login invalid) at once.
     */
    public void pay(String orderId, String productName, String orderName, String amount, PaymentCallback callback) {
        // Wrapped first, so the early failure below also reaches the game on the main thread.
        PaymentCallback wrapped = new MainThreadPaymentCallback(this, handler, callback);
        SavedAccount account = new AccountStore(activity).loadDefaultAccount();
        if (account == null) {
            wrapped.onFinish(3);
            return;
        }
        Bundle extras = new Bundle();
        // Registered in the selector's own registry, not in the login maps.
        extras.putLong("0", register(ChannelSelectorDelegate.callbackRegistry, wrapped));
        extras.putString("1", account.userId);
        extras.putString("3", account.token);
        extras.putString("4", appId);
        extras.putString("5", productName);
        extras.putString("6", orderName);
        extras.putString("7", amount);
        extras.putString("8", orderId);
        extras.putSerializable("9", config);
        extras.putString("11", account.accountName);
        activity.startActivity(MpayLoginActionBarActivity.getLaunchIntent(activity, "pay", extras));
    }
}

/*
 * Runs the payment channel selection page. afterCreate reads and checks the order parameters from
 * the launching intent. It then shows the order and builds a grid of channels from the stored
 * SdkConfig. Choosing a channel calls launchChannel, which starts a child page with request code 1
 * to 5. handleActivityResult turns the child's result into a PaymentCallback code and either
 * finishes the page or keeps it open. The callback is not held directly: it is looked up by
 * callbackId in the static callbackRegistry, and handleDestroy removes that entry.
 */
package com.netease.mpay;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.TextView;

import com.netease.mpay.support.v7.app.ActionBarActivity;
import com.netease.mpay.widget.R;

import java.util.ArrayList;
import java.util.Date;

/**
 * Implementation for channel selector page.
 * <br>渠道选取页面实现。
 */
public class ChannelSelectorDelegate extends BaseLoginPage {
    /**
     * Maps a callback id to its PaymentCallback. Every notify looks the callback up again here.
     * handlePostResume ends the page as unknown when the entry is gone.
     */
    static public java.util.HashMap<Long, Object> callbackRegistry = new java.util.HashMap<Long, Object>();
    Resources resources;
    String userId;
    String token;
    private String roleId;

    private int ecardMode;
    private String accountName;

    String appId;
    private String orderId;

    private String productName;
    private String orderName;
    String amount;

    private Long callbackId;

    private MpayConfig config;

    private SdkConfig channelSettings;
    private AccountStore accountStore;

    /**
     * Set to 3 in landscape and 2 in portrait by setupChannelOptions. Any other orientation keeps
     * the previous value, which is 0 before the first setup.
     */
    int numColumns;

    /**
     * Cached ecard balance read by ChannelOptionAdapter. While it is null, the adapter starts a
     * balance task for each ecard row it draws.
     */
    Integer ecardBalance;

    boolean pendingLaunch = false;

    public ChannelSelectorDelegate(ActionBarActivity activity) {
        super(activity);
    }

    /**
     * Returns null when the registry is null or holds no entry for the id. The long key is boxed
     * to Long for the lookup.
     */
    public static PaymentCallback getCallback(long callbackId) {
        if (callbackRegistry == null) {
            return null;
        }
        return (PaymentCallback) callbackRegistry.get(callbackId);
    }


    /**
     * 显示支付渠道。
     *
     * @param settings 渠道配置信息。
     */
    private void setupChannelOptions(SdkConfig settings) {
        if (settings == null) {
            return;
        }

        GridView channelOptions = (GridView) activity.findViewById(R.id.netease_mpay__channel_selector_options);
        // Recomputed on each call, so handleConfigurationChanged can switch between 3 and 2
        // columns after a rotation.
        int orientation = resources.getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            channelOptions.setNumColumns(3);
            numColumns = 3;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            channelOptions.setNumColumns(2);
            numColumns = 2;
        }
        // Only enabled channels are listed, in a fixed order: epay, alipay, ecard, uppay, mcard.
        ArrayList<ChannelOption> options = new ArrayList<ChannelOption>();
        if (settings.enableEpay) {
            options.add(new ChannelOption(this, "epay", settings.epayHot));
        }
        if (settings.enableAlipay) {
            options.add(new ChannelOption(this, "alipay", settings.alipayHot));
        }
        if (settings.enableEcard) {
            // A limited ecard is still listed but cannot be clicked and shows the ecardLimitTip tip,
            // unless ecardMode is 1.
            if (settings.ecardLimited && ecardMode != 1) {
                options.add(new ChannelOption(this, "ecard", settings.ecardHot, false, settings.ecardLimitTip));
            } else {
                options.add(new ChannelOption(this, "ecard", settings.ecardHot));
            }
        }
        if (settings.enableUppay) {
            options.add(new ChannelOption(this, "uppay", settings.uppayHot));
        }
        if (settings.enableMcard) {
            options.add(new ChannelOption(this, "mcard", settings.mcardHot));
        }

        // The adapter inflates its rows with the application context rather than the activity.
        ChannelOptionAdapter adapter = new ChannelOptionAdapter(this, activity.getApplicationContext(), options);
        channelOptions.setAdapter(adapter);
    }

    /**
     * 启动支付渠道。
     *
     * @param channel 支付渠道的渠道编码。
     */
    void launchChannel(String channel) {

        // Request codes are epay 1, ecard 2, mcard 3, uppay 4 and alipay 5. handleActivityResult
        // accepts only these. epay and mcard share the "pay_loader" destination and differ only by
        // the channel extra "4". Any other code throws.
        final int requestCode;
        String dest = null;

        if (channel.equals("epay")) {
            requestCode = 1;
            dest = "pay_loader";
        } else if (channel.equals("ecard")) {
            requestCode = 2;
            dest = "ecard";
        } else if (channel.equals("mcard")) {
            requestCode = 3;
            dest = "pay_loader";
        } else if (channel.equals("uppay")) {
            requestCode = 4;
            dest= "uppay";
        } else if (channel.equals("alipay")) {
            requestCode = 5;
            dest = "alipay";
        } else {
            throw new RuntimeException("Unknown channel: " + channel);
        }

        // These bundle keys are read by the launched page and do not match the intent keys
        // afterCreate reads. For example, orderId arrives as "8" but is sent as "0".
        Bundle options = new Bundle();
        options.putSerializable("0", orderId);
        options.putString("1", userId);
        options.putString("2", roleId);
        options.putString("3", token);
        options.putString("4", channel);
        options.putString("5", this.appId);
        options.putString("7", productName);
        options.putString("8", orderName);
        options.putString("9", amount);
        // callbackId is unboxed here. afterCreate sets it to null only on the path that finishes
        // the page.
        options.putLong("6", callbackId);
        options.putSerializable("10", config);

        // Only alipay also gets its limit count, limit total and reverify URL from
        // channelSettings.
        if (channel.equals("alipay")) {
            options.putInt("11", channelSettings.alipayLimitCount);
            options.putInt("12", channelSettings.alipayLimitTotal);
            options.putString("13", channelSettings.reverifyUrl);
        }

        Intent intent = MpayLoginActionBarActivity.getLaunchIntent(activity, dest, options);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 显示标题栏。
     */
    private void setupTitle() {
        super.setupActionBar(resources.getString(R.string.netease_mpay__channel_selector_title));
    }

    /**
     * 显示订单信息。
     */
    private void showOrderInfo() {
        ((TextView) activity.findViewById(R.id.netease_mpay__order_info)).setText(orderName + " | " + productName);
        ((TextView) activity.findViewById(R.id.netease_mpay__order_amount)).setText(amount + resources.getString(R.string.netease_mpay__order_amount_unit));
        ((TextView) activity.findViewById(R.id.netease_mpay__user_info)).setText(resources.getString(R.string.netease_mpay__urs) + accountName);
    }


    /**
     * A null callbackId makes HashMap.get look up the null key and return null, so the notify
     * methods then do nothing.
     */
    private PaymentCallback findCallback() {
        return (PaymentCallback) callbackRegistry.get(callbackId);
    }

    /**
     * Calls onFinish(0). Codes 0 to 4 map to paid, cancelled, unknown, error and timeout. Each
     * notify method does nothing when the callback is missing.
     */
    private void notifyPaySuccess() {
        PaymentCallback callback = findCallback();
        if (callback != null) {
            callback.onFinish(0);
        }
    }

    private void notifyPayCancelled() {
        PaymentCallback callback = findCallback();
        if (callback != null) {
            callback.onFinish(1);
        }
    }

    private void notifyPayUnknown() {
        PaymentCallback callback = findCallback();
        if (callback != null) {
            callback.onFinish(2);
        }
    }

    private void notifyPayError() {
        PaymentCallback callback = findCallback();
        if (callback != null) {
            callback.onFinish(3);
        }
    }

    private void notifyPayTimeout() {
        PaymentCallback callback = findCallback();
        if (callback != null) {
            callback.onFinish(4);
        }
    }

    /**
     * Activity result codes run one above the callback codes: success 1, cancelled 2, unknown 3,
     * error 4 and timeout 5. For example, finishPayError sends onFinish(3) and setResult(4).
     */
    private void finishPaySuccess() {
        notifyPaySuccess();
        activity.setResult(1);
        activity.finish();
    }

    private void finishPayCancelled() {
        notifyPayCancelled();
        activity.setResult(2);
        activity.finish();
    }

    private void finishPayUnknown() {
        notifyPayUnknown();
        activity.setResult(3);
        activity.finish();
    }

    private void finishPayError() {
        notifyPayError();
        activity.setResult(4);
        activity.finish();
    }

    private void finishPayTimeout() {
        notifyPayTimeout();
        activity.setResult(5);
        activity.finish();
    }

    /**
     * A default account of type 1 takes the password path; any other type removes the
     * account. With no default account, nothing happens.
     */
    private void logoutDefaultAccount() {
        SavedAccount account = accountStore.loadDefaultAccount();
        if (account != null) {
            if (account.accountType == 1) {
                accountStore.takePassword(account.userId, account.token);
            } else {
                accountStore.removeAccount(account.accountName, account.accountType, account.token);
            }
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        super.handleActivityResult(requestCode, resultCode, data);

        // A child that returns no Intent ends the page as unknown, whatever its result code.
        if (data == null) {
            finishPayUnknown();
            return;
        }

        if (!(requestCode == 1
                || requestCode == 2
                || requestCode == 3
                || requestCode == 4
                || requestCode == 5)) {
            finishPayUnknown();
            return;
        }

        // Alipay's result 7 carries an action extra. "0" keeps the page open, "1" switches to epay
        // by launching it with request code 1, and anything else, including a missing value, ends
        // as unknown.
        if (requestCode == 5
                && resultCode == 7) {
            String action = data.getStringExtra("0");
            if (action == null) {
                finishPayUnknown();
                return;
            }
            if (action.equals("0")) {
                pendingLaunch = false;
                return;
            }
            if (action.equals("1")) {
                launchChannel("epay");
                return;
            }
            finishPayUnknown();
            return;
        }

        // A missing "state" defaults to 2, which means finish. Any other state only notifies, and
        // the page stays. Example: resultCode 2 with state 2 sends onFinish(1), sets result 2 and
        // finishes. With state 1 it sends only onFinish(1).
        int launchState = data.getIntExtra("state", 2);
        if (resultCode == 1) {
            if (launchState == 2) {
                finishPaySuccess();
            } else {
                notifyPaySuccess();
            }
        } else if (resultCode == 2) {
            if (launchState == 2) {
                finishPayCancelled();
            } else {
                notifyPayCancelled();
            }
        } else if (resultCode == 3) {
            if (launchState == 2) {
                finishPayUnknown();
            } else {
                notifyPayUnknown();
            }
        } else if (resultCode == 6) {
            // The error path logs the default account out first, then reports the error.
            logoutDefaultAccount();
            if (launchState == 2) {
                finishPayError();
            } else {
                notifyPayError();
            }
        }

        // Only a notification, or a result code with no branch: the page stays and another
        // channel can be chosen.
        pendingLaunch = false;
    }

    @Override
    public void handleConfigurationChanged(Configuration newConfig) {
        super.handleConfigurationChanged(newConfig);

        // The grid is rebuilt so the column count follows the new orientation. This is skipped
        // while the page is finishing.
        if (!activity.isFinishing()) {
            setupChannelOptions(channelSettings);
        }
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        // resources is set before super.initialize runs, and afterCreate sets it again.
        resources = activity.getResources();

        super.initialize(savedInstanceState);
    }

    @Override
    public boolean handleOptionsItem(MenuItem menuItem) {
        // The action bar home button ends the page the same way as back: onFinish(4) and result 5.
        if (menuItem.getItemId() == android.R.id.home) {
            finishPayTimeout();
            return true;
        }

        return super.handleOptionsItem(menuItem);
    }


    /**
     * 读取支付参数，显示标题栏、订单信息和支付渠道。
     *
     * @param savedState 保存的状态。
     */
    @Override
    public void afterCreate(Bundle savedState) {
        super.afterCreate(savedState);
        activity.setContentView(R.layout.netease_mpay__channel_selector);

        resources = activity.getResources();

        setupTitle();

        Intent intent = activity.getIntent();

        // Without a launching intent, none of the parameters exist, so the page ends as unknown.
        if (intent == null) {
            finishPayUnknown();
            return;
        }

        // The config extra is optional. The requested orientation changes only when it is present.
        config = (MpayConfig) intent.getSerializableExtra("9");
        if (config != null) {
            activity.setRequestedOrientation(LoginUtils.toRequestedOrientation(config.mScreenOrientation));
        }

        userId = intent.getStringExtra("1");
        roleId = intent.getStringExtra("2");
        token = intent.getStringExtra("3");
        // A missing mode defaults to 1, and mode 1 keeps a limited ecard clickable in
        // setupChannelOptions.
        ecardMode = intent.getIntExtra("10", 1);
        accountName = intent.getStringExtra("11");
        appId = intent.getStringExtra("4");
        orderId = intent.getStringExtra("8");
        productName = intent.getStringExtra("5");
        orderName = intent.getStringExtra("6");
        amount = intent.getStringExtra("7");
        // A missing id reads as -1. The id is then set to null before cancelling, so findCallback
        // finds nothing and only setResult(2) and finish run.
        callbackId = intent.getLongExtra("0", -1L);

        if (callbackId < 0) {
            callbackId = null;
            finishPayCancelled();
            return;
        }

        // A missing, empty, non-numeric or non-positive amount cancels.
        try {
            // Examples: "6.00" passes, "0" and "-1" cancel, and "abc" throws NumberFormatException
            // and cancels.
            if (android.text.TextUtils.isEmpty(amount) || Double.valueOf(amount) <= 0) {
                finishPayCancelled();
                return;
            }
        } catch (NumberFormatException e) {
            finishPayCancelled();
            return;
        }

        // orderId is checked after amount, so both failures give the same cancelled result.
        if (orderId == null) {
            finishPayCancelled();
            return;
        }

        showOrderInfo();

        // The grid is built from the stored config first. When that config has expired (expiryTime
        // earlier than now, in milliseconds), a refresh is started, but the grid already shown
        // keeps the stored values.
        accountStore = new AccountStore(activity);
        channelSettings = accountStore.loadConfig();
        setupChannelOptions(channelSettings);

        if (channelSettings.expiryTime < new Date().getTime()) {
            new SdkConfigRefresher(activity, appId).refresh();
        }
    }

    @Override
    public void handlePostResume() {
        super.handlePostResume();

        // This runs on every resume, including the first after afterCreate.
        if (callbackRegistry == null || callbackId == null || callbackRegistry.get(callbackId) == null) {
            // 回调已丢失，结束支付。
            finishPayUnknown();
        }
    }

    @Override
    public void handleDestroy() {
        // callbackId is null when the intent had no id, and then there is nothing to remove.
        if (callbackId != null) {
            callbackRegistry.remove(callbackId);
        }
        super.handleDestroy();
    }

    @Override
    public boolean handleBackPressed() {
        // Back reports a timeout to the callback and finishes the page before the base class
        // handles the press.
        finishPayTimeout();
        return super.handleBackPressed();
    }
}

/*
 * Runs a login or account-registration flow from a host activity that shows no page of its own,
 * and reports the outcome to a callback registered in MpayApi. afterCreate reads the callback id,
 * app id and config from the launching intent. It then calls handleMode, which starts a second
 * activity through MpayLoginActionBarActivity.getLaunchIntent for mode "1" or "2", using request
 * code 1 or 2. handleActivityResult turns the reply extras into a UserExt for onLoginSuccess, or a
 * localized message for onLoginFail. Every path through handleActivityResult ends by setting a
 * result and finishing the host. The constructor fixes mode, so the flow is chosen before
 * afterCreate runs.
 */
package com.netease.mpay;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.netease.mpay.widget.R;

public class BackgroundLoginDelegate extends BaseLoginPage {

    /**
     * mode is only stored here. It is acted on later, once afterCreate has loaded the callback and
     * app id.
     */
    public BackgroundLoginDelegate(FragmentActivity fragmentActivity, String mode) {
        super(fragmentActivity);
        this.mode = mode;
    }

    /**
     * Dispatches on the mode string: "1" starts the Weibo login and "2" the URS register flow.
     * Null or any other value, such as "3", closes the host with result 0 and starts nothing.
     */
    private void handleMode(String mode) {

        if (mode == null) {
            this.activity.setResult(0);
            this.activity.finish();
        } else if (mode.equals("1")) {
            this.launchWeiboLogin();
        } else if (mode.equals("2")) {
            this.launchUrsRegister();
        } else {
            this.activity.setResult(0);
            this.activity.finish();
        }
    }

    /**
     * Bundle keys "0", "1" and "2" carry the app id, the config and a false flag. Request code 1
     * is what lets handleActivityResult pick the Weibo failure message for this flow.
     */
    private void launchWeiboLogin() {
        Bundle bundle = new Bundle();
        bundle.putString("0", this.appId);
        bundle.putSerializable("1", this.config);
        bundle.putBoolean("2", false);
        // A null config passes a null activity class name to getLaunchIntent instead of failing.
        String activityClass = this.config == null ? null : this.config.mCustomActionBarActivityClass;
        Intent launchIntent = MpayLoginActionBarActivity.getLaunchIntent(this.activity, "2", bundle, activityClass);
        this.activity.startActivityForResult(launchIntent, 1);
    }

    private void launchUrsRegister() {

        // "1" is the register page URL from the stored config, the layout UrsLoginPage.openVerification
        // uses.
        String registerUrl = (new AccountStore(this.activity)).loadConfig().apiRegisterUrl;
        // Compared with the Weibo bundle, the keys shift by one: the URL takes "1", so the config
        // moves to "2" and the flag to "3".
        Bundle bundle = new Bundle();
        bundle.putString("0", this.appId);
        bundle.putString("1", registerUrl);
        bundle.putSerializable("2", this.config);
        bundle.putBoolean("3", false);
        String activityClass = this.config == null ? null : this.config.mCustomActionBarActivityClass;
        Intent launchIntent = MpayLoginActionBarActivity.getLaunchIntent(this.activity, "3", bundle, activityClass);
        // Request code 2 routes the reply to the register-failure message in handleActivityResult.
        this.activity.startActivityForResult(launchIntent, 2);
    }

    /**
     * Only request codes 1 and 2 are read as login results. Result code 0 with non-null data
     * counts as success. Extras "0", "1", "2", "3" and "6" give the device id, user id, token,
     * original guest uid and display name, and "5" gives the login type, which defaults to 1 when
     * absent. Any other result reports a failure message chosen by request code.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1 || requestCode == 2) {
            if (resultCode == 0 && data != null) {
                String deviceId = data.getStringExtra("0");
                String userId = data.getStringExtra("1");
                String token = data.getStringExtra("2");
                String originGuestUid = data.getStringExtra("3");
                String displayName = data.getStringExtra("6");
                int loginType = data.getIntExtra("5", 1);
                if (this.callback != null) {
                    this.callback.onLoginSuccess(new UserExt(deviceId, userId, token, loginType, originGuestUid, displayName));
                }

                this.activity.setResult(resultCode);
                this.activity.finish();
            } else {

                // The request code picks the message: 1 gives the Weibo failure string and 2 the
                // URS register failure string. resources was loaded in afterCreate before any flow
                // started.
                if (this.callback != null && requestCode == 1) {
                    this.callback.onLoginFail(this.resources.getString(com.netease.mpay.widget.R.string.netease_mpay__login_oauth_weibo_login_failed));
                } else if (this.callback != null && requestCode == 2) {
                    this.callback.onLoginFail(this.resources.getString(R.string.netease_mpay__login_urs_regist_failed));
                }

                this.activity.setResult(resultCode);
                this.activity.finish();
            }
        }

        // This is reached for every request code, including ones other than 1 and 2, so any
        // activity result closes the host with resultCode.
        this.activity.setResult(resultCode);
        this.activity.finish();
    }

    /**
     * Resolves the callback and app id, fills config and resources, and only then calls
     * handleMode, so a flow never starts with these unset.
     */
    @Override
    public void afterCreate(Bundle state) {
        super.afterCreate(state);
        Intent intent = this.activity.getIntent();
        // A missing "0" extra yields the default -1, which means no callback. Any other id is
        // looked up in MpayApi.sBackgroundAuthenticationCallbacks and cast to
        // BackgroundAuthenticationCallback.
        long callbackId = intent.getLongExtra("0", -1);
        if (callbackId == -1) {
            this.callback = null;
        } else {
            this.callback = (BackgroundAuthenticationCallback) MpayApi.sBackgroundAuthenticationCallbacks.get(callbackId);
        }

        this.appId = intent.getStringExtra("1");
        // Both a callback and an app id are required. Without them the page closes with result 0
        // before any flow starts.
        if (this.callback != null && this.appId != null) {
            // A missing "2" extra is replaced by a default MpayConfig, so later code can read
            // config fields without a null check.
            this.config = (MpayConfig) intent.getSerializableExtra("2");
            if (this.config == null) {
                this.config = new MpayConfig();
            }

            this.resources = this.activity.getResources();
            this.handleMode(this.mode);
        } else {
            this.activity.setResult(0);
            this.activity.finish();
        }
    }

    /**
     * Request mode from the constructor: "1" and "2" start a flow, and anything else closes the
     * host.
     */
    private String mode;

    private MpayConfig config;

    private String appId;

    private BackgroundAuthenticationCallback callback;

    private Resources resources;
}

/*
 * Runs the account-management screen for the saved default account. afterCreate reads a callback
 * token and appId from the launch intent, loads the default account and builds the tool list: a
 * forum row first, then bind and exit rows for account type 2, or a switch row otherwise. The row
 * listeners read this object's package-private fields directly, so these must be set in
 * afterCreate before any click. Results from the bind flow (request 2) and the authentication flow
 * (request 1) return through handleActivityResult, which finishes the screen or shows a relogin
 * dialog.
 */
package com.netease.mpay;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.mpay.widget.AlertDialogBuilder;
import com.netease.mpay.widget.ListViewAdapter;
import com.netease.mpay.widget.R;

import java.util.ArrayList;

public class LoginManagerDelegate extends BaseLoginPage {
    /**
     * Taken from the launch intent, or a fresh MpayConfig when that extra is missing; it is passed
     * on to every flow this screen starts.
     */
    MpayConfig config;
    /**
     * Looked up in MpayApi.sAuthenticationCallbacks by the intent's long token; it stays null when
     * the token is absent or has no entry, and the screen then closes.
     */
    AuthenticationCallback callback;
    String appId;
    SavedAccount currentAccount;
    AccountStore accountStore;
    private TextView usernameView;
    private Resources resources;

    public LoginManagerDelegate(FragmentActivity activity) {
        super(activity);
    }

    private void finishWithResult(int result) {
        if (callback != null) {
            callback.onDialogFinish();
        }
        this.activity.setResult(result);
        this.activity.finish();
    }

    /**
     * Unpacks extras "0" to "3" into a User of type 1, reports it, and finishes with the given
     * result; a null intent leaves the screen open.
     */
    private void handleBindResult(Intent intent, int resultCode) {
        if (intent != null) {
            String deviceId = intent.getStringExtra("0");
            String userId = intent.getStringExtra("1");
            String token = intent.getStringExtra("2");
            String originGuestUid = intent.getStringExtra("3");

            if (callback != null) {
                callback.onGuestBindSuccess(new User(deviceId, userId, token, 1, originGuestUid));
            }
            this.activity.setResult(resultCode);
            this.activity.finish();
        }
    }

    /**
     * The adapter instance is not stored here; ManagerToolItemBinder fills each row from its item.
     */
    private void setupToolList(ListView listView, ArrayList<ManagerToolItem> items) {
        ManagerToolItemBinder binder = new ManagerToolItemBinder(this);
        new ListViewAdapter<>(activity, listView, items, R.layout.netease_mpay__login_tool_item, binder);
    }

    private ArrayList<ManagerToolItem> buildToolItems() {
        SdkConfig sdkConfig = accountStore.loadConfig();

        ArrayList list = new ArrayList();
        // The forum row is always added; when the forum is disabled it gets the disabled icon and
        // enabled=false, which the binder applies to the row view.
        boolean forumEnabled = sdkConfig.enableForum;

        ManagerToolItem item = new ManagerToolItem(this);
        item.titleRes = R.string.netease_mpay__login_tool_forum_title;
        item.iconRes = forumEnabled ? R.drawable.netease_mpay__login_tool_icon_forum : R.drawable.netease_mpay__login_tool_icon_forum_disable;
        item.enabled = forumEnabled;
        item.clickListener = new ForumClickListener(this, sdkConfig);

        list.add(item);

        // Type 2 gives three rows (forum, bind, exit without arrow); any other type gives two
        // (forum, switch).
        if (currentAccount.accountType == 2) {
            item = new ManagerToolItem(this);
            item.titleRes = R.string.netease_mpay__login_tool_bind_title;
            item.iconRes = R.drawable.netease_mpay__login_tool_icon_bind;
            item.clickListener = new BindClickListener(this);
            list.add(item);

            item = new ManagerToolItem(this);
            item.titleRes = R.string.netease_mpay__login_tool_exit_title;
            item.iconRes = R.drawable.netease_mpay__login_tool_icon_exit;
            item.clickListener = new ExitClickListener(this);
            item.arrowVisible = false;
            list.add(item);
        } else {
            item = new ManagerToolItem(this);
            item.titleRes = R.string.netease_mpay__login_tool_switch_title;
            item.iconRes = R.drawable.netease_mpay__login_tool_icon_exit;
            item.clickListener = new SwitchAccountClickListener(this);
            list.add(item);
        }
        return list;
    }

    /**
     * Posts FinishActivityRunnable 100 ms later on a Handler bound to the calling thread's looper,
     * and does nothing if the activity is already finishing.
     */
    final void scheduleFinish() {
        if (!isActivityFinishing()) {
            new Handler().postDelayed(new FinishActivityRunnable(this), 100);
        }
    }

    /**
     * The dialog's button is handled by ManagerReloginClickListener.
     */
    private void showReloginDialog() {
        new AlertDialogBuilder(this.activity)
                .showAlertDialog(this.resources.getString(R.string.netease_mpay__login_login_failed_token_expired),
                        "重新登录",
                        new ManagerReloginClickListener(this));
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // For the bind flow, result 1 finishes with 1, result 0 reports the bound user, and result
        // 3 asks for a new login; any other result leaves the screen open.
        if (requestCode == 2) {
            if (resultCode == 1) {
                finishWithResult(resultCode);
            } else if (resultCode == 0) {
                handleBindResult(data, resultCode);
            } else if (resultCode == 3) {
                showReloginDialog();
            }
        } else if (requestCode == 1) {
            // The authentication flow started by the row listeners returns here, and its result is
            // passed straight through.
            activity.setResult(resultCode);
            activity.finish();
        }
        // The base class still sees every result, even after finish has been called above.
        super.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        // Only the theme is set here; the content view is built in afterCreate.
        this.activity.setTheme(R.style.NeteaseMpay_Login_LoginTheme);
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        super.afterCreate(savedInstanceState);

        Intent intent = this.activity.getIntent();
        // -1 marks a missing token, so no lookup is made.
        long callbackToken = intent.getLongExtra("0", -1);
        if (callbackToken == -1) {
            callback = null;
        } else {
            callback = (AuthenticationCallback) MpayApi.sAuthenticationCallbacks.get(callbackToken);
        }

        appId = intent.getStringExtra("1");
        // Without a callback or appId the screen closes at once with result 0, before accountStore
        // or currentAccount are set.
        if (callback == null || appId == null) {
            this.activity.setResult(0);
            this.activity.finish();
        } else {
            config = (MpayConfig) intent.getSerializableExtra("2");
            if (config == null) {
                config = new MpayConfig();
            }
            accountStore = new AccountStore(this.activity);
            currentAccount = accountStore.loadDefaultAccount();

            // The screen needs a default account with autoLogin and keep both set, otherwise
            // it closes with result 0.
            if (currentAccount == null || !currentAccount.autoLogin || !currentAccount.keep) {
                this.activity.setResult(0);
                this.activity.finish();
            } else {
                resources = this.activity.getResources();

                activity.setContentView(R.layout.netease_mpay__login_management);

                usernameView = (TextView) this.activity.findViewById(R.id.netease_mpay__login_username);
                usernameView.setText(currentAccount.accountName);

                final ListView listView = (ListView) this.activity.findViewById(R.id.netease_mpay__login_tool_list);
                LoginCenterPresenter.disableOverScroll(listView);
                // buildToolItems reads both SdkConfig and currentAccount, so it must run after the
                // account is loaded above.
                setupToolList(listView, buildToolItems());

                this.activity.findViewById(R.id.netease_mpay__login_cancel_login).setOnClickListener(new ManagerCancelClickListener(this));

                // The screen orientation is taken from config, which is never null at this point.
                this.activity.setRequestedOrientation(LoginUtils.toRequestedOrientation(config.mScreenOrientation));
            }
        }
    }

    @Override
    public boolean handleBackPressed() {
        // A back press notifies the callback when there is one, then defers to the base handling.
        if (callback != null) {
            callback.onDialogFinish();
        }
        return super.handleBackPressed();
    }
}

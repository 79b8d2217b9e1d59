/*
 * Runs the login chooser screen on top of BaseLoginPage. afterCreate reads the callback id, app id
 * and config from the intent, loads device info, SDK config and the startup default account from
 * AccountStore, and binds views. Each resume then calls initLoginView, which shows either the
 * new-login page or the kept-logins page with a dropdown of saved accounts. The listener and
 * callback classes hold this presenter and read or change its package-private fields, such as
 * accountList, selectedAccount, userListPopup and failTipView. Before closing the screen after a
 * login, cancel or back press, they call hasAccountChanged and report a replaced startup account
 * through onLogout.
 */
package com.netease.mpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.mpay.widget.FailReasonView;
import com.netease.mpay.widget.ListItemBinder;
import com.netease.mpay.widget.NoticeToast;
import com.netease.mpay.widget.R;
import com.netease.mpay.widget.ListViewAdapter;

public class LoginPresenter extends BaseLoginPage {
    /**
     * Key into MpayApi.sAuthenticationCallbacks, read from intent extra "0". It is -1 when the
     * extra is absent, which leaves authCallback null and makes afterCreate close the screen.
     */
    private long callbackId;
    /**
     * Null when no callback id was passed or none is registered under it.
     */
    AuthenticationCallback authCallback;
    String appId;
    MpayConfig config;
    SdkConfig sdkConfig;

    private LinearLayout popupAnchor;
    private LinearLayout emptyLoginsView;
    private LinearLayout keptLoginsView;

    private ImageView typeLogoView;
    private ImageView chosenTypeLogoView;
    private TextView chosenUsernameView;
    /**
     * Created by showUserListPopup, and replaced by a new window whenever the dropdown is opened
     * while not showing. The dropdown listeners dismiss it before acting.
     */
    PopupWindow userListPopup;
    private ListView userListView;

    /**
     * Persisted accounts, reloaded on each initLoginView call. DeleteAccountClickListener removes
     * items from it directly, and selectAccount(null) reads its first item.
     */
    LoginData accountList;
    /**
     * Account shown in the chosen row and logged in by LoginButtonClickListener; it is set only
     * through selectAccount.
     */
    SavedAccount selectedAccount;
    /**
     * Default account as loaded once in afterCreate; hasAccountChanged compares the store's
     * current default against this snapshot.
     */
    SavedAccount savedAccount;

    /**
     * Loaded once in afterCreate; its id and key go with the saved-account login and into the User
     * built on success.
     */
    DeviceInfo deviceInfo;

    AccountStore accountManager;
    /**
     * Rebuilt by showLoginPage or showKeptLogins, so it points at the fail-reason view and logo of
     * whichever page is shown.
     */
    FailReasonView failTipView;

    public LoginPresenter(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Matches on both name (accountName) and type (accountType), so the same name saved under two types
     * gives two distinct entries. Returns null when nothing matches.
     */
    SavedAccount findAccount(String accountName, int accountType) {
        SavedAccount item = null;
        for (SavedAccount candidate : accountList.items) {
            if(candidate.accountName.equals(accountName) && candidate.accountType == accountType) {
                item = candidate;
                break;
            }
        }

        return item;
    }

    /**
     * Shows a welcome-back toast with the trimmed name and an icon chosen by type: 2 gets the
     * guest icon, 3 the Weibo icon, and any other value the URS icon. It does nothing once the
     * activity is finishing, which callers reach right after since they call finish next.
     */
    public static void showLoginSuccess(Activity activity, String username, int accountType) {
        if(!activity.isFinishing()) {
            Resources r = activity.getResources();

            String welcomeText = StringValidator.trimByMode(username,accountType) + r.getString(R.string.netease_mpay__login_login_success_welcome_back);
            Drawable drawable;
            if(accountType == 2) { //游客登录
                drawable = r.getDrawable(R.drawable.netease_mpay__login_guest_icon);
            }else if(accountType == 3){//微博登录
                drawable = r.getDrawable(R.drawable.netease_mpay__login_weibo_icon);
            }else {
                drawable = r.getDrawable(R.drawable.netease_mpay__login_urs_icon);
            }
            NoticeToast toast = new NoticeToast(activity);
            toast.setContent(new WelcomeBackView(activity, drawable, welcomeText));
            toast.show();
        }
    }

    /**
     * Starts the guest flow with this presenter's activity, app id, config and callback. The
     * listener passed in decides what happens on a result or a message.
     */
    void performGuestLogin(AuthListener listener) {
        // The trailing true and 2 are passed as given to GuestLoginFlow. The guest channel
        // listener also routes through this same call.
        new GuestLoginFlow(this.activity, this.appId, this.config, this.authCallback, listener, true, 2).startGuestLogin();
    }

    /**
     * Opens the URS login page for a result under request code 1, handled later in
     * handleActivityResult. A non-null prefill adds its fail reason and default username;
     * LoginCallback uses this after a failed type-1 login.
     */
    void startUrsLogin(UrsLoginPrefill item) {
        Bundle arguments = new Bundle();
        arguments.putString("0", this.appId);
        // Key "2" is "0" here, while showLoginPage passes "1" and starts the same page without
        // waiting for a result.
        arguments.putString("2", "0");
        arguments.putSerializable("1", this.config);
        if(item != null) {
            arguments.putString("4", item.failReason);
            arguments.putString("5", item.defaultUsername);
        }

        Intent loginIntent = MpayLoginActivity.getLaunchIntent(this.activity, "ursLogin", arguments);
        this.activity.startActivityForResult(loginIntent, 1);
    }

    /**
     * Makes the account the selected one and updates the chosen row's name and logos. A null
     * argument falls back to item 0, so the list must be non-empty; get(0) throws otherwise. For
     * example, when showKeptLogins finds no match for the stored default name, the first saved
     * account is selected. A type other than 1, 2 or 3 leaves the previous logos in place.
     */
    void selectAccount(SavedAccount account) {
        if(account == null) {
            this.selectedAccount = this.accountList.items.get(0);
        }else{
            this.selectedAccount = account;
        }

        if(selectedAccount.accountType == 1) {
            this.typeLogoView.setImageResource(R.drawable.netease_mpay__login_logo);
            this.chosenTypeLogoView.setImageResource(R.drawable.netease_mpay__login_urs_editable_icon);
        }else if(selectedAccount.accountType == 2) {
            this.typeLogoView.setImageResource(R.drawable.netease_mpay__login_guest_logo);
            this.chosenTypeLogoView.setImageResource(R.drawable.netease_mpay__login_guest_editable_icon);
        }else if(selectedAccount.accountType == 3){
            this.typeLogoView.setImageResource(R.drawable.netease_mpay__login_weibo_logo);
            this.chosenTypeLogoView.setImageResource(R.drawable.netease_mpay__login_weibo_editable_icon);
        }

        this.chosenUsernameView.setText(this.selectedAccount.accountName);
    }

    /**
     * Shows or hides the URS channel and always sets its blank spacer to the opposite state. The
     * channel itself changes only when its visibility must change, and the listener is attached
     * only when it turns visible.
     */
    private void updateUrsChannel(boolean enabled) {
        LinearLayout ursChannel = (LinearLayout)this.activity.findViewById(R.id.netease_mpay__login_urs_channel);
        this.activity.findViewById(R.id.netease_mpay__login_netease_channel_blank)
                .setVisibility(enabled ? View.GONE : View.VISIBLE);

        if(enabled && ursChannel.getVisibility() != View.VISIBLE) {
            ursChannel.setVisibility(View.VISIBLE);
            ursChannel.setOnClickListener(new UrsChannelClickListener(this));
        }else if(!enabled && ursChannel.getVisibility() == View.VISIBLE) {
            ursChannel.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the action-bar login page with tag "2" for a result under request code 3, handled in
     * handleActivityResult.
     */
    void startWeiboLogin(String as) {
        Bundle arguments = new Bundle();
        arguments.putString("0", this.appId);
        arguments.putSerializable("1", this.config);
        arguments.putBoolean("2", true);
        Intent intent = MpayLoginActionBarActivity.getLaunchIntent(this.activity, "2", arguments);
        this.activity.startActivityForResult(intent, 3);
    }

    /**
     * Same visibility rule as the URS channel. This channel's click listener starts the flow in
     * GuestChannelClickListener.
     */
    void updateGuestChannel(boolean enabled) {
        LinearLayout guestChannel = (LinearLayout)this.activity.findViewById(R.id.netease_mpay__login_guest_channel);
        this.activity.findViewById(R.id.netease_mpay__login_guest_channel_blank)
                .setVisibility(enabled ? View.GONE : View.VISIBLE);

        if(enabled && guestChannel.getVisibility() != View.VISIBLE) {
            guestChannel.setVisibility(View.VISIBLE);
            // A new listener is attached each time the channel turns visible again, replacing the
            // earlier one.
            guestChannel.setOnClickListener(new GuestChannelClickListener(this));
        }else if(!enabled && guestChannel.getVisibility() == View.VISIBLE) {
            guestChannel.setVisibility(View.GONE);
        }
    }

    /**
     * This channel's click listener is a WeiboChannelClickListener.
     */
    private void updateWeiboChannel(boolean enabled) {
        LinearLayout weiboChannel = (LinearLayout)this.activity.findViewById(R.id.netease_mpay__login_weibo_channel);
        this.activity.findViewById(R.id.netease_mpay__login_weibo_channel_blank)
                .setVisibility(enabled ? View.GONE : View.VISIBLE);

        if(enabled && weiboChannel.getVisibility() != View.VISIBLE) {
            weiboChannel.setVisibility(View.VISIBLE);
            weiboChannel.setOnClickListener(new WeiboChannelClickListener(this));
        }else if(!enabled && weiboChannel.getVisibility() == View.VISIBLE) {
            weiboChannel.setVisibility(View.GONE);
        }
    }

    /**
     * Caches views of the login layout. It must run after setContentView in afterCreate, because
     * findViewById finds nothing before the layout is set. showUserListPopup later replaces
     * userListView with the popup's own list.
     */
    private void bindViews() {
        this.emptyLoginsView = (LinearLayout)this.activity.findViewById(R.id.netease_mpay__login_empty_logins);
        this.keptLoginsView = (LinearLayout)this.activity.findViewById(R.id.netease_mpay__login_kept_logins);

        this.typeLogoView = (ImageView)this.activity.findViewById(R.id.netease_mpay__login_type_logo);
        this.chosenTypeLogoView = (ImageView)this.activity.findViewById(R.id.netease_mpay__login_chosen_type_logo);
        this.chosenUsernameView = (TextView)this.activity.findViewById(R.id.netease_mpay__login_chosen_username);

        this.userListView = (ListView)this.activity.findViewById(R.id.netease_mpay__login_list);
    }

    /**
     * Reloads the saved accounts and picks the page: a null or empty list shows the new-login
     * page, and any other list shows the kept-logins page. It runs on every resume, and again from
     * LoginCallback after a failed login for an account no longer stored.
     */
    final void initLoginView() {
        if(!this.isActivityFinishing()) {
            this.accountList = this.accountManager.loadPersistentAccounts();
            if(this.accountList == null || this.accountList.items.size() < 1) {
                this.showLoginPage();
            }else{
                this.showKeptLogins();
            }

            // The cancel listener is set again on each call, replacing the previous one.
            this.activity.findViewById(R.id.netease_mpay__login_cancel_login).setOnClickListener(new CancelLoginClickListener(this));
        }
    }

    /**
     * When no login option is enabled, it hands off to the URS login page without waiting for a
     * result and closes this screen after 100 ms. Otherwise it shows the empty-logins page with
     * the URS button, the guest button when enabled, and the other-channels area when third-party
     * login is on.
     */
    final void showLoginPage() {
        if(!LoginUtils.isAnyLoginEnabled(this.config.mLoginOptions, this.sdkConfig)) {
            Bundle arguments = new Bundle();
            arguments.putString("0", this.appId);
            // Unlike startUrsLogin, this launch forwards the callback id, because no result comes
            // back to this screen.
            arguments.putLong("3", this.callbackId);
            arguments.putSerializable("1", this.config);
            arguments.putString("2", "1");

            Intent intent = MpayLoginActivity.getLaunchIntent(this.activity, "ursLogin", arguments);
            this.activity.startActivity(intent);
            if (!isActivityFinishing()) {
                // FinishLoginRunnable still reports a changed startup account before finishing.
                new Handler().postDelayed(new FinishLoginRunnable(this), 100);
            }
        }else {
            this.emptyLoginsView.setVisibility(View.VISIBLE);
            this.keptLoginsView.setVisibility(View.GONE);

            this.failTipView = new FailReasonView((TextView)this.activity.findViewById(R.id.netease_mpay__login_fail_reason), this.activity.findViewById(R.id.netease_mpay__login_logo));
            this.activity.findViewById(R.id.netease_mpay__login_urs_login).setOnClickListener(new UrsLoginClickListener(this));
            if(LoginUtils.isGuestLoginEnabled(this.config.mLoginOptions, this.sdkConfig)) {
                Button guestLoginButton = (Button)this.activity.findViewById(R.id.netease_mpay__login_guest_login);
                guestLoginButton.setVisibility(View.VISIBLE);
                guestLoginButton.setOnClickListener(new GuestLoginClickListener(this));
            }
            // With third-party login on, this page offers only the Weibo channel; URS and guest
            // have their own buttons on this page.
            if(LoginUtils.isThirdPartyLoginEnabled(this.config.mLoginOptions, this.sdkConfig)) {
                updateUrsChannel(false);
                updateGuestChannel(false);
                updateWeiboChannel(true);
            }

            final boolean hasThirdPartyLogin = LoginUtils.isThirdPartyLoginEnabled(this.config.mLoginOptions, this.sdkConfig);
            this.activity.findViewById(R.id.netease_mpay__login_login_other_channels).setVisibility(hasThirdPartyLogin ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the saved-accounts page. The URS channel is always on. The guest channel is on only
     * when guest login is enabled and no type-2 account is stored, and the Weibo channel follows
     * the third-party setting. It then selects the stored default, or the first saved account when
     * findAccount finds no match.
     */
    private void showKeptLogins() {
        this.emptyLoginsView.setVisibility(View.GONE);
        this.keptLoginsView.setVisibility(View.VISIBLE);

        this.failTipView = new FailReasonView((TextView)activity.findViewById(R.id.netease_mpay__login_channel_fail_reason), activity.findViewById(R.id.netease_mpay__login_channel_logo));
        // updateUrsChannel attaches a listener only when the channel changes to visible, so this
        // line covers a channel the layout already shows.
        activity.findViewById(R.id.netease_mpay__login_urs_channel).setOnClickListener(new UrsChannelClickListener(this));
        updateUrsChannel(true);
        updateGuestChannel(LoginUtils.isGuestLoginEnabled(this.config.mLoginOptions, this.sdkConfig) && this.accountManager.listAccountsByType(2).size() <= 0);
        updateWeiboChannel(LoginUtils.isThirdPartyLoginEnabled(this.config.mLoginOptions, this.sdkConfig));

        this.popupAnchor = (LinearLayout)activity.findViewById(R.id.netease_mpay__login_popup_list);
        this.popupAnchor.setOnClickListener(new UserListPopupClickListener(this));
        this.selectAccount(this.findAccount(this.accountList.defaultAccountName, this.accountList.defaultAccountType));
        this.activity.findViewById(R.id.netease_mpay__login_login).setOnClickListener(new LoginButtonClickListener(this));
    }

    /**
     * Opens the saved-account dropdown under the anchor row unless it is already showing. On each
     * call it binds the list adapter and item click listener again. showKeptLogins must have set
     * popupAnchor first.
     */
    final void showUserListPopup() {
        if(!this.activity.isFinishing()) {
            if(this.userListPopup == null || !this.userListPopup.isShowing()) {
                LayoutInflater inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View content = inflater.inflate(R.layout.netease_mpay__login_popup_user_list, null);
                // The height wraps the content. The width follows the anchor row.
                this.userListPopup = new PopupWindow(content, this.popupAnchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                this.userListPopup.setFocusable(true);
                this.userListPopup.setOutsideTouchable(false);
                this.userListPopup.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.netease_mpay__login_selectable_background));
                // No horizontal shift; 5 pixels below the anchor.
                this.userListPopup.showAsDropDown(this.popupAnchor, 0, 5);
            }

            this.userListView = (ListView)this.userListPopup.getContentView().findViewById(R.id.netease_mpay__login_list);
            ListItemBinder<SavedAccount> helper = new AccountItemBinder(this);
            new ListViewAdapter(this.activity, this.userListView,
                    this.accountList.items, R.layout.netease_mpay__login_dropdown_item, helper);
            this.userListView.setOnItemClickListener(new AccountDropdownItemClickListener(this));
        }
    }

    /**
     * True only when a complete, kept, auto-login account was saved at startup and the current
     * default account is now missing, incomplete, or differs in user id, token or account name.
     * Callers then send onLogout for the old account.
     */
    final boolean hasAccountChanged() {
        boolean changed = false;
        if(this.savedAccount != null && this.savedAccount.autoLogin && this.savedAccount.keep && this.savedAccount.userId != null &&
                this.savedAccount.token != null && this.savedAccount.accountName != null && this.accountManager != null) {
            SavedAccount defaultItem = this.accountManager.loadDefaultAccount();
            if(defaultItem == null || !defaultItem.keep || !defaultItem.autoLogin || defaultItem.userId == null || defaultItem.token == null || defaultItem.accountName == null) {
                changed = true;
            }else if(!(this.savedAccount.userId.equals(defaultItem.userId) && this.savedAccount.token.equals(defaultItem.token) && this.savedAccount.accountName.equals(defaultItem.accountName))) {
                changed = true;
            }
        }

        return changed;
    }

    /**
     * Handles results from the pages opened with request codes 1, 2 and 3. RESULT_CANCELED with
     * data reports a login: the extras give the device id, user id, token, origin guest uid and
     * account type (default 1), which go to onLoginSuccess. RESULT_CANCELED without data leaves
     * this screen open. RESULT_FIRST_USER closes it through onDialogFinish. Other result codes are
     * ignored.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        if(requestCode == 1 || requestCode == 2 || requestCode == 3) {
            String deviceId;
            String userId;
            String token;
            String originGuestUid;
            int accountType;
            if(resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    deviceId = data.getStringExtra("0");
                    userId = data.getStringExtra("1");
                    token = data.getStringExtra("2");
                    originGuestUid = data.getStringExtra("3");
                    accountType = data.getIntExtra("5", 1);
                    if (this.hasAccountChanged() && authCallback != null) {
                        authCallback.onLogout(this.savedAccount.userId);
                    }
                    if (authCallback != null) {
                        authCallback.onLoginSuccess(new User(deviceId, userId, token, accountType, originGuestUid));
                    }
                    // The result code is passed on unchanged to this activity's caller.
                    activity.setResult(resultCode);
                    activity.finish();
                }
            }else if(resultCode == Activity.RESULT_FIRST_USER) {
                if (this.hasAccountChanged() && authCallback != null) {
                    authCallback.onLogout(this.savedAccount.userId);
                }
                if (authCallback != null) {
                    authCallback.onDialogFinish();
                }
                activity.setResult(resultCode);
                activity.finish();
            }
        }
    }

    /**
     * Any open dropdown is dismissed on a configuration change; its width was the anchor's width
     * when it opened.
     */
    @Override
    public void handleConfigurationChanged(Configuration newConfig) {
        super.handleConfigurationChanged(newConfig);
        if(this.userListPopup != null && this.userListPopup.isShowing()) {
            this.userListPopup.dismiss();
        }
    }

    /**
     * Only applies the login theme; afterCreate applies it again before the base setup.
     */
    @Override
    public void initialize(Bundle arguments) {
        this.activity.setTheme(R.style.NeteaseMpay_Login_LoginTheme);
    }

    /**
     * Fills one dropdown row with a type icon, the hidden type text, the name and a delete
     * listener. The type text is what AccountDropdownItemClickListener and
     * DeleteAccountClickListener parse back. For a type other than 1, 2 or 3, neither the icon nor
     * the type text is set.
     */
    void bindAccountItem(View view, SavedAccount item) {
        ImageView iconView = (ImageView)view.findViewById(R.id.netease_mpay__login_input_type_logo);
        TextView usernameView = (TextView)view.findViewById(R.id.netease_mpay__login_username);
        TextView typeView = (TextView)view.findViewById(R.id.netease_mpay__login_type);
        ImageView deleteButton = (ImageView)view.findViewById(R.id.netease_mpay__login_delete_icon);
        if(item.accountType == 1) { // 网易通行证
            iconView.setImageResource(R.drawable.netease_mpay__login_urs_editable_icon);
            typeView.setText(String.valueOf(1));
        }else if(item.accountType == 2) { // 游客
            iconView.setImageResource(R.drawable.netease_mpay__login_guest_editable_icon);
            typeView.setText(String.valueOf(2));
        }else if(item.accountType == 3) {//微博
            iconView.setImageResource(R.drawable.netease_mpay__login_weibo_editable_icon);
            typeView.setText(String.valueOf(3));
        }
        usernameView.setText(item.accountName);
        deleteButton.setOnClickListener(new DeleteAccountClickListener(this));
    }

    /**
     * Sets up the screen from the launching intent. The theme is set before super.afterCreate and
     * setContentView so the layout uses it. Without a registered callback or an app id, the
     * activity closes with RESULT_CANCELED and no views are bound.
     */
    @Override
    public void afterCreate(Bundle savedInstanceState) {
        this.activity.setTheme(R.style.NeteaseMpay_Login_LoginTheme);
        super.afterCreate(savedInstanceState);
        Intent creationIntent = this.activity.getIntent();
        this.callbackId = creationIntent.getLongExtra("0", -1L);
        // -1 is the default used when extra "0" is absent.
        if(this.callbackId == -1L) {
            this.authCallback = null;
        }else {
            this.authCallback = (AuthenticationCallback) MpayApi.sAuthenticationCallbacks.get(this.callbackId);
        }

        this.appId = creationIntent.getStringExtra("1");
        if(this.authCallback != null && this.appId != null) {
            this.config = (MpayConfig)creationIntent.getSerializableExtra("2");
            // A missing config falls back to a default MpayConfig.
            if(this.config == null) {
                this.config = new MpayConfig();
            }

            this.accountManager = new AccountStore(this.activity);
            this.deviceInfo = this.accountManager.loadDeviceInfo();
            this.sdkConfig = this.accountManager.loadConfig();
            // This snapshot is the baseline that hasAccountChanged compares against for the rest
            // of the screen's life.
            this.savedAccount = this.accountManager.loadDefaultAccount();
            this.activity.setRequestedOrientation(LoginUtils.toRequestedOrientation(this.config.mScreenOrientation));
            this.activity.setContentView(R.layout.netease_mpay__login_login);
            this.bindViews();
        }else {
            this.activity.setResult(Activity.RESULT_CANCELED);
            this.activity.finish();
        }
    }

    /**
     * Rebuilds the login view on each resume, so returning from a login page shows the store's
     * current accounts.
     */
    @Override
    public void handleResume() {
        this.initLoginView();
        super.handleResume();
    }

    /**
     * Removes this screen's entry from the shared callback map. The id is read from the intent
     * again, so -1 is removed when none was passed.
     */
    @Override
    public void handleDestroy() {
        long callbackId = this.activity.getIntent().getLongExtra("0", -1L);
        if(MpayApi.sAuthenticationCallbacks != null) {
            MpayApi.sAuthenticationCallbacks.remove(callbackId);
        }

        super.handleDestroy();
    }

    /**
     * Works like cancel, except that it sets RESULT_FIRST_USER instead of RESULT_CANCELED before
     * the base class handles the press.
     */
    @Override
    public boolean handleBackPressed() {
        if(this.hasAccountChanged() && this.authCallback != null) {
            this.authCallback.onLogout(this.savedAccount.userId);
        }

        if(this.authCallback != null) {
            this.authCallback.onDialogFinish();
        }

        this.activity.setResult(Activity.RESULT_FIRST_USER);
        return super.handleBackPressed();
    }
}

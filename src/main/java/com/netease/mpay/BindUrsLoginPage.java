/*
 * Drives the screen that binds a guest account to a username and password. afterCreate sets the
 * theme and layout, then bindViews looks up the views and reads the launch intent (config, app id,
 * mode, callback id), and setupListeners attaches the small listener classes, each holding this
 * page and reading or writing its package-private fields. Mode 2 is a callback-driven flow: it
 * needs a registered callback, hides the back button and handles bind results itself, while other
 * modes pass results on to the caller. Results from the register screen come back through
 * handleActivityResult, and a token-expired result leads to a logout dialog.
 */
package com.netease.mpay;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.mpay.widget.AlertDialogBuilder;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.DropDownHelper;
import com.netease.mpay.widget.FailReasonView;
import com.netease.mpay.widget.R;

import java.io.UnsupportedEncodingException;

public class BindUrsLoginPage extends BaseLoginPage {

    Resources resources;

    AutoCompleteTextView ursInput;
    EditText passwordInput;
    ImageView passwordClearButton;
    AccountStore accountManager;
    ListView ursList;
    /**
     * Launch mode from intent extra "2", -1 when absent; the value 2 changes callback, back-button
     * and result handling throughout the page.
     */
    int mode = -1;
    MpayConfig config;
    FailReasonView failReasonView;
    /**
     * Looked up in a shared static collection by the id in extra "3"; null when that id is -1 or
     * has no entry.
     */
    AuthenticationCallback callback;
    String appId;

    ImageView ursClearButton;
    private Button bindButton;
    private LinearLayout regUrsLayout;
    private LinearLayout forgetPasswordLayout;
    private ImageView backButton;

    /**
     * Default account loaded in bindViews; LogoutConfirmListener reports its user id on logout.
     */
    SavedAccount currentAccount;
    /**
     * Kept so the drop-down watcher can be detached and re-attached when the configuration
     * changes.
     */
    private TextWatcher dropDownWatcher;


    public BindUrsLoginPage(FragmentActivity parentActivity) {
        super(parentActivity);
    }

    /**
     * No reference to the task is kept; the elapsed-realtime start passed in is what its delays
     * and timeout are measured from.
     */
    private void startPolling(final long timeoutMs) {
        new DropDownPollTask(this, SystemClock.elapsedRealtime(), timeoutMs);
    }

    /**
     * Acts only when data is present: the four string extras build the User passed to
     * onGuestBindSuccess, then the page finishes with the same result code it received. With null
     * data nothing happens and the page stays open.
     */
    void handleBindResult(Intent data, int resultCode) {
        if (data != null) {
            String deviceId = data.getStringExtra("0");
            String userId = data.getStringExtra("1");
            String token = data.getStringExtra("2");
            String originGuestUid = data.getStringExtra("3");

            if (callback != null)
                callback.onGuestBindSuccess(new User(deviceId, userId, token, 1, originGuestUid));
            activity.setResult(resultCode);
            activity.finish();
        }
    }

    /**
     * Hides the button when the field is empty or unfocused, so it shows only while the user is
     * editing non-empty text.
     */
    void updateClearVisibility(final EditText input, final ImageView button) {
        if (input.getText().toString().equals("") || !input.isFocused())
            button.setVisibility(View.GONE);
        else
            button.setVisibility(View.VISIBLE);
    }

    /**
     * A null text clears the field; other text is set only when it differs, so the field's text
     * watchers are not fired again for an unchanged value. The clear button is refreshed either
     * way, and check starts drop-down polling.
     */
    void setUrsText(String ursText, boolean check) {
        if (ursText == null) {
            ursInput.setText("");
        } else if (!ursInput.getText().toString().equals(ursText)) {
            ursInput.setText(ursText);
        }
        updateUrsClearVisibility();

        if (check) {
            pollDropDown();
        }
    }

    /**
     * The account is GBK-encoded before CodecUtil; if GBK is unavailable the raw account is
     * returned, so callers may get either form.
     */
    String encodeUrs(String account) {
        try {
            return CodecUtil.encode(account.getBytes("GBK"));
        } catch (UnsupportedEncodingException e) {
            Logger.log("unsupported encoding");
            return account;
        }
    }

    private void bindViews() {
        ursInput = (AutoCompleteTextView) activity.findViewById(R.id.netease_mpay__login_urs);
        passwordInput = (EditText) activity.findViewById(R.id.netease_mpay__login_password);

        accountManager = new AccountStore(activity);

        ursClearButton = (ImageView) activity.findViewById(R.id.netease_mpay__login_urs_deletion);
        passwordClearButton = (ImageView) activity.findViewById(R.id.netease_mpay__login_password_deletion);

        bindButton = (Button) activity.findViewById(R.id.netease_mpay__login_bind);
        regUrsLayout = (LinearLayout) activity.findViewById(R.id.netease_mpay__login_urs_regist_urs);
        forgetPasswordLayout = (LinearLayout) activity.findViewById(R.id.netease_mpay__login_forget_password);
        backButton = (ImageView) activity.findViewById(R.id.netease_mpay__login_back);

        resources = activity.getResources();
        failReasonView = new FailReasonView((TextView) activity.findViewById(R.id.netease_mpay__login_fail_reason), activity.findViewById(R.id.netease_mpay__login_logo));

        ursList = (ListView) activity.findViewById(R.id.netease_mpay__login_urs_list);

        // Extra "1" carries the serialized config; without it the screen orientation is left
        // unchanged.
        Intent intent = activity.getIntent();
        config = (MpayConfig) intent.getSerializableExtra("1");
        if (config != null) {
            activity.setRequestedOrientation(LoginUtils.toRequestedOrientation(config.mScreenOrientation));
        }
        appId = intent.getStringExtra("0");
        currentAccount = accountManager.loadDefaultAccount();

        mode = intent.getIntExtra("2", -1);
        // -1 is the default when no callback id was passed.
        long callbackId = intent.getLongExtra("3", -1);
        if (callbackId == -1)
            callback = null;
        else
            callback = (AuthenticationCallback) MpayApi.sAuthenticationCallbacks.get(callbackId);

        // Mode 2 requires a callback, so without one the page finishes at once with result 0;
        // setupListeners then sees the activity finishing and attaches nothing.
        if (mode == 2 && callback == null) {
            activity.setResult(0);
            activity.finish();
        }
    }

    private void setupListeners() {
        // Skips wiring when bindViews has already finished the activity for a missing mode-2
        // callback.
        if (isActivityFinishing()) {
            return;
        }

        setupUrsListeners();
        setupPasswordListeners();

        bindButton.setOnClickListener(new BindLoginButtonListener(this));

        regUrsLayout.setOnClickListener(new RegisterClickListener(this));

        forgetPasswordLayout.setOnClickListener(new ForgetPasswordListener(this));

        backButton.setOnClickListener(new BindBackClickListener(this));
        // With the back button hidden in mode 2, the page is left through the cancel button or the
        // system back key.
        if (mode == 2) {
            backButton.setVisibility(View.GONE);
        }

        // Sets the password clear button's starting state before any focus event has fired.
        updateClearVisibility(passwordInput, passwordClearButton);


        activity.findViewById(R.id.netease_mpay__login_cancel_login).setOnClickListener(new BindCancelLoginListener(this));

    }

    private void setupUrsListeners() {
        // The returned watcher is kept so it can be removed here when the drop-down is disabled,
        // and toggled again on configuration change.
        dropDownWatcher = DropDownHelper.setupDropDown(activity, ursInput, R.layout.netease_mpay__login_dropdown_urs_item, R.id.netease_mpay__login_username, null);

        if (!DropDownHelper.isDropDownEnabled(activity)) {
            ursInput.removeTextChangedListener(dropDownWatcher);
        }

        // Handle autocomplete
        ursInput.setOnItemClickListener(new UrsItemClickListener(this));

        ursInput.setOnFocusChangeListener(new BindUrsFocusListener(this));

        ursClearButton.setOnClickListener(new BindUrsClearListener(this));

        ursInput.setOnClickListener(new ShowCursorClickListener(this));

        ursInput.addTextChangedListener(new UrsTextWatcher(this));
    }

    private void setupPasswordListeners() {
        passwordInput.addTextChangedListener(new BindPasswordWatcher(this));

        passwordInput.setOnFocusChangeListener(new BindPasswordFocusListener(this));

        passwordClearButton.setOnClickListener(new BindPasswordClearListener(this));
    }

    /**
     * Gives DropDownPollTask a 700 ms window in which it keeps dismissing the username drop-down.
     */
    final void pollDropDown() {
        startPolling(700L);
    }

    /**
     * Visible only when the username field is focused and non-empty.
     */
    final void updateUrsClearVisibility() {
        String ursText = ursInput.getText().toString();
        if (ursInput.isFocused() && (ursText != null) && (!ursText.equals("")))
            ursClearButton.setVisibility(View.VISIBLE);
        else
            ursClearButton.setVisibility(View.GONE);
    }

    /**
     * Confirming the dialog runs LogoutConfirmListener, which clears the stored credentials and
     * restarts authentication.
     */
    final void showTokenExpiredDialog() {
        // 退出登录后需要重新登录
        new AlertDialogBuilder(activity).showAlertDialog(resources.getString(R.string.netease_mpay__login_login_failed_token_expired), "重新登录", new LogoutConfirmListener(this));
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);

        // Request code 1 is the register screen; the forget-password screen's request code 2 gets
        // only the base handling.
        if (requestCode == 1) {
            // Mode 2: result 0 reports the bind through the callback (only if data came back), and
            // result 3 asks the user to log in again; other results leave the page open.
            if (mode == 2) {
                if (resultCode == 0) {
                    handleBindResult(data, resultCode);
                } else if (resultCode == 3) {
                    showTokenExpiredDialog();
                }
            } else if (resultCode == 0 || resultCode == 3) {
                if (data != null) {
                    Intent intent = new Intent();
                    intent.putExtras(data);
                    activity.setResult(resultCode, intent);
                    activity.finish();
                }
            } else {
                // Result 1 finishes with 1; any other result code leaves the page open.
                if (resultCode == 1) {
                    activity.setResult(1);
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void handleConfigurationChanged(Configuration newConfig) {
        super.handleConfigurationChanged(newConfig);

        // Removing first keeps the watcher from being added twice when the drop-down stays
        // enabled.
        ursInput.removeTextChangedListener(dropDownWatcher);
        if (DropDownHelper.isDropDownEnabled(activity)) {
            ursInput.addTextChangedListener(dropDownWatcher);
        } else {
            // With the drop-down disabled, any open suggestion list is closed as well.
            ursInput.dismissDropDown();
        }
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        activity.setTheme(R.style.NeteaseMpay_Login_LoginTheme);
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        // Set again before super.afterCreate and setContentView so the inflated layout uses this
        // theme.
        activity.setTheme(R.style.NeteaseMpay_Login_LoginTheme);
        super.afterCreate(savedInstanceState);

        activity.setContentView(R.layout.netease_mpay__login_bind_urs_login);

        // bindViews must run first, since the listeners read the views, mode and callback it sets
        // up.
        bindViews();
        setupListeners();

    }

    @Override
    public boolean handleBackPressed() {
        // Result 2, as for the back button, is set before the base handling runs; mode 2 also
        // notifies the callback as the cancel button does.
        activity.setResult(2);
        if (mode == 2 && callback != null) {
            callback.onDialogFinish();
        }
        return super.handleBackPressed();
    }
}

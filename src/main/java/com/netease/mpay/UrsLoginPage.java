/*
 * Builds and runs the URS username and password login screen. afterCreate sets the theme and
 * layout; initViews then reads the intent extras and the saved type-1 accounts, and bindListeners
 * wires the small listener classes, which act on this page through its package-private fields.
 * When intent extra "2" is "1", the page runs in callback mode and reports to an
 * AuthenticationCallback looked up by key; otherwise it reports through activity results. For a
 * saved account that holds a token, a random placeholder goes into the password field, and
 * autoFilledPassword together with passwordEdited track whether the user has changed it since.
 */
package com.netease.mpay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.mpay.widget.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class UrsLoginPage extends BaseLoginPage {
	String appId;
	com.netease.mpay.widget.FailReasonView failReasonView;
	/**
	 * Set by PasswordWatcher once the field differs from the placeholder; reset to false by
	 * autoFillPassword.
	 */
	boolean passwordEdited = false; // whether user edit psw
	/**
	 * PhoneRegisterClickListener compares registration URL hosts against this value.
	 */
	String ursHost = Uri.parse(MpayConstants.serviceUrl).getHost(); // URS host
																	// name

	AutoCompleteTextView ursInput;

	EditText passwordInput;

	ImageView ursClearButton;
	ImageView passwordClearButton;

	private Button loginButton;

	private android.widget.LinearLayout registUrsLayout;
	private android.widget.LinearLayout registPhoneLayout;
	private android.widget.LinearLayout forgetPasswordLayout;

	private ImageView backButton;
	private String defaultUsername;
	AccountStore accountStore;
	/**
	 * SavedAccount entries of type 1, loaded in initViews; findAccount and the dropdown read this
	 * list.
	 */
	ArrayList accounts;
	Resources resources;
	MpayConfig config;
	ListView ursDropdownList;
	/**
	 * Intent extra "2": "1" selects callback mode, and any other value selects activity-result
	 * mode.
	 */
	String loginMode;
	AuthenticationCallback authCallback;
	/**
	 * The placeholder autoFillPassword last put in the password field, or null when no placeholder
	 * is there.
	 */
	String autoFilledPassword;
	/**
	 * Kept so that handleConfigurationChanged can remove and re-add the dropdown's text watcher.
	 */
	private TextWatcher dropdownWatcher;

	public UrsLoginPage(FragmentActivity activity) {
		super(activity);
	}

	/**
	 * Creates a PopupDismissTask whose timeoutMs is measured from the current elapsed realtime.
	 */
	private void startPopupWatch(long timeoutMs) {

		long startTime = SystemClock.elapsedRealtime();
		new PopupDismissTask(this, startTime, timeoutMs);
	}

	void updateClearVisibility(EditText editText, ImageView imageView) {
		if (!editText.getText().toString().equals("") && editText.isFocused()) {
			imageView.setVisibility(View.VISIBLE);
		} else {
			imageView.setVisibility(View.GONE);
		}
	}

	/**
	 * Puts username in the field, then refills the password when it is empty or clearAnyway is
	 * set; fillAccount("a", false, true) keeps an existing password "x", but with an empty
	 * password it tries autoFillPassword for "a".
	 */
	void fillAccount(String username, boolean clearAnyway, boolean showDropdown) {
		// fill in urs box
		if (username == null) {
			ursInput.setText("");
		} else if (!ursInput.getText().toString().equals(username)) {
			ursInput.setText(username);
		}
		// fill in password box
		if (clearAnyway || passwordInput.getText().toString().equals("")) {
			// Cleared first because autoFillPassword acts only on an empty field.
			passwordInput.setText("");
			autoFillPassword(); // try to fill in password if found
		}
		updateUrsClearVisibility();
		if (showDropdown) {
			showDropdownDelayed();
		}
	}

	/**
	 * Callback mode result handler: result 0 with data builds a User from extras "0" to "3" and
	 * "5" (the account type defaults to 1); result 1 closes the dialog. Result 0 with null data does
	 * nothing.
	 */
	private void handleUrsResult(int requestCode, int resultCode,
			Intent resultData) {
		switch (requestCode) {
		case 1:
			if (resultCode == 0) {
				if (resultData != null) {
					String deviceId = resultData.getStringExtra("0");
					String userId = resultData.getStringExtra("1");
					String token = resultData.getStringExtra("2");
					String originGuestUid = resultData.getStringExtra("3");
					int accountType = resultData.getIntExtra("5", 1);
					if (authCallback != null) {
						authCallback.onLoginSuccess(new User(deviceId, userId,
								token, accountType, originGuestUid));
					}
					activity.setResult(resultCode);
					activity.finish();
				}
			} else if (resultCode == 1) {
				// authCallback is non-null here, because in callback mode initViews finishes the
				// activity when no callback is found.
				authCallback.onDialogFinish();
				activity.setResult(resultCode);
				activity.finish();
			}
		}
	}

	/**
	 * Tries to find an entry matching the given @param username in persistent
	 * password store. If found, starts a RemoveUrsAccountTask that takes its password.
	 */
	void clearSavedPassword(String username) {
		// Type 1 is the same account type initViews lists; a null result means nothing is stored
		// under the name.
		SavedAccount account = accountStore.findAccount(username, 1);

		if (account != null) {
			RemoveUrsAccountTask removeTask = new RemoveUrsAccountTask(this, account,
					accountStore.loadDeviceInfo(), true);
			removeTask.execute();
		}
	}

	/**
	 * Applies necessary encoding to the password string.
	 */
	String encodePassword(String password) {
		// If GBK is unsupported, the error is logged and the password is returned unchanged.
		try {
			password = com.netease.mpay.widget.CodecUtil.encode(password
					.getBytes("GBK"));
		} catch (UnsupportedEncodingException e) {
			Logger.log("unsupported encoding");
		}
		return password;
	}

	/**
	 * Activity-result mode handler for request code 1: result 0 with data forwards all of the
	 * child's extras as this page's result 0, result 0 without data leaves the page open, and
	 * result 1 returns 1.
	 */
	private void handleResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1:
			if (resultCode == 0) {
				if (data != null) {
					Intent result = new Intent();
					result.putExtras(data);
					activity.setResult(0, result);
					activity.finish();
				}
			} else if (resultCode == 1) {
				activity.setResult(1);
				activity.finish();
			}
		}
	}

	/**
	 * Case-insensitive linear search over the type-1 accounts loaded in initViews that returns the
	 * first match or null, so "Bob" matches a saved "bob".
	 */
	private SavedAccount findAccount(String username) {
		for (Object object : accounts) {
			SavedAccount account = (SavedAccount) object;
			if (account.accountName.equalsIgnoreCase(username)) {
				return account;
			}
		}
		return null;
	}

	/**
	 * Launches the verification page in mode "3" with the app id, URL, config and a true flag
	 * under keys "0" to "3", using request code 1 so the result reaches handleUrsResult or
	 * handleResult.
	 */
	final void openVerification(String url) {
		Intent intent = MpayLoginActionBarActivity.getLaunchIntent(activity,
				"3", null);
		Bundle args = new Bundle();
		args.putString("0", appId);
		args.putString("1", url);
		args.putSerializable("2", config);
		args.putBoolean("3", true);
		intent.putExtras(args);
		activity.startActivityForResult(intent, 1);
	}

	private void initViews() {
		ursInput = (AutoCompleteTextView) activity
				.findViewById(R.id.netease_mpay__login_urs);
		passwordInput = (EditText) activity
				.findViewById(R.id.netease_mpay__login_password);
		accountStore = new AccountStore(activity);
		ursClearButton = (ImageView) activity
				.findViewById(R.id.netease_mpay__login_urs_deletion);
		passwordClearButton = (ImageView) activity
				.findViewById(R.id.netease_mpay__login_password_deletion);
		loginButton = (Button) activity
				.findViewById(R.id.netease_mpay__login_login);
		registUrsLayout = (android.widget.LinearLayout) activity
				.findViewById(R.id.netease_mpay__login_urs_regist_urs);
		registPhoneLayout = (android.widget.LinearLayout) activity
				.findViewById(R.id.netease_mpay__login_urs_regist_phone);
		forgetPasswordLayout = (android.widget.LinearLayout) activity
				.findViewById(R.id.netease_mpay__login_forget_password);
		backButton = (ImageView) activity
				.findViewById(R.id.netease_mpay__login_back);
		resources = activity.getResources();
		failReasonView = new com.netease.mpay.widget.FailReasonView(
				(TextView) activity
						.findViewById(R.id.netease_mpay__login_fail_reason),
				activity.findViewById(R.id.netease_mpay__login_logo));
		ursDropdownList = (ListView) activity
				.findViewById(R.id.netease_mpay__login_urs_list);

		Intent intent = activity.getIntent();
		// Orientation is applied only when the config extra is present.
		config = (MpayConfig) intent.getSerializableExtra("1");
		if (config != null) {
			activity.setRequestedOrientation(LoginUtils
					.toRequestedOrientation(config.mScreenOrientation));
		}

		appId = intent.getStringExtra("0");
		loginMode = intent.getStringExtra("2");
		if (loginMode.equals("1")) {
			// get callback
			long callbackKey = intent.getLongExtra("3", -1);
			authCallback = (callbackKey == -1) ? null
					: (AuthenticationCallback) MpayApi.sAuthenticationCallbacks
							.get(callbackKey);
			// The page finishes with RESULT_CANCELED, and the steps below, including loading the
			// account list, are skipped.
			if (authCallback == null || appId == null) {
				activity.setResult(Activity.RESULT_CANCELED);
				activity.finish();
				return;
			}
		} else {
			// get failReason/defaultUsername
			String failReason = intent.getStringExtra("4");
			if (failReason != null) {
				failReasonView.show(failReason, 2000);
			}

			// remember default account
			defaultUsername = intent.getStringExtra("5");
		}

		accountStore.clearDeprecatedStore();

		// Only type-1 entries feed the dropdown and password auto-fill.
		accounts = accountStore.listAccountsByType(1);
	}

	/**
	 * Returns early when the activity is finishing, as after the early finish in initViews, which
	 * leaves accounts unset.
	 */
	private void bindListeners() {
		if (isActivityFinishing()) {
			return;
		}
		// setup urs dropdown list
		bindUsernameDropdown();

		// setup password auto completion listeners
		bindPasswordListeners();

		LoginButtonListener loginButtonListener = new LoginButtonListener(this);
		loginButton.setOnClickListener(loginButtonListener);
		registUrsLayout.setOnClickListener(new RegistUrsClickListener(this));
		registPhoneLayout
				.setOnClickListener(new PhoneRegisterClickListener(this));
		forgetPasswordLayout
				.setOnClickListener(new ForgetPasswordClickListener(this));
		// INVISIBLE hides the back button but keeps its layout space.
		if (loginMode.equals("1")) {
			backButton.setVisibility(View.INVISIBLE);
		} else {
			backButton.setOnClickListener(new BackClickListener(this));
		}
		// initial visibility of the password clear button
		updateClearVisibility(passwordInput, passwordClearButton);
		// bind cancel button
		View cancelButton = activity
				.findViewById(R.id.netease_mpay__login_cancel_login);
		cancelButton.setOnClickListener(new UrsCancelClickListener(this));
	}

	/**
	 * Fills the username dropdown with the saved account names and may prefill the form.
	 */
	private void bindUsernameDropdown() {
		ArrayList accountStrings = new ArrayList();
		for (Object account : accounts) {
			accountStrings.add(((SavedAccount) account).accountName);
		}
		if (defaultUsername != null) {
			ursInput.setCursorVisible(false); // do not show cursor while
												// auto-filling
		}
		// Prefills only when both fields are empty and at least one account is saved; a default
		// username wins even when it is not among the saved names.
		if (ursInput.getText().toString().equals("")
				&& passwordInput.getText().toString().equals("")
				&& accountStrings.size() != 0) {
			// With no default username, the first saved account is filled.
			fillAccount(defaultUsername != null ? defaultUsername : (String) accountStrings.get(0), false, true);
		}
		String[] accountsArray = new String[accountStrings.size()];
		accountsArray = (String[]) accountStrings.toArray(accountsArray);
		// setupDropDown returns the dropdown's text watcher; when dropdowns are disabled, it is
		// removed again below.
		dropdownWatcher = com.netease.mpay.widget.DropDownHelper
				.setupDropDown(
						activity,
						ursInput,
						R.layout.netease_mpay__login_dropdown_urs_item,
						R.id.netease_mpay__login_username,
						accountsArray);
		if (!com.netease.mpay.widget.DropDownHelper.isDropDownEnabled(activity)) { // if true, we
																	// should not
																	// remove
																	// listener
			ursInput.removeTextChangedListener(dropdownWatcher);
		}

		ursInput.setOnItemClickListener(new DropdownItemClickListener(this));
		ursInput.setOnFocusChangeListener(new UrsFocusListener(this));
		ursClearButton.setOnClickListener(new UrsClearListener(this));
		ursInput.setOnClickListener(new UrsClickListener(this));

		// UrsNameWatcher is added last, so the prefill above does not trigger it; fillAccount has
		// already run autoFillPassword.
		ursInput.addTextChangedListener(new UrsNameWatcher(this));

	}

	private void bindPasswordListeners() {
		passwordInput.addTextChangedListener(new PasswordWatcher(this));
		passwordInput.setOnFocusChangeListener(new PasswordFocusListener(this));
		passwordClearButton.setOnClickListener(new PasswordClearListener(this));
	}

	/**
	 * If password is empty and the password store holds a token for the
	 * entered account, fills in a placeholder password and marks it as
	 * auto-completed.
	 */
	final void autoFillPassword() {
		// Reset first, so a stale placeholder can never match a later field value.
		autoFilledPassword = null;
		if (passwordInput.getText().toString().equals("")) {
			String username = ursInput.getText().toString();
			SavedAccount account = findAccount(username);
			// Only accounts holding a token get a placeholder; the real token is never
			// put in the field.
			if (account == null || account.token == null
					|| username.equals("")) {
				return;
			}
			// Assigned before setText so PasswordWatcher sees the field equal to the placeholder
			// and does not mark it as edited.
			autoFilledPassword = com.netease.mpay.widget.CodecUtil
					.encode(com.netease.mpay.widget.CodecUtil.randomBytes(5));
			passwordInput.setText(autoFilledPassword);
			// Cleared after setText in case an earlier edit left it set.
			passwordEdited = false;
		}
	}

	final void showDropdownDelayed() {
		// Gives the popup watch a 700 ms timeout.
		startPopupWatch(700);
	}

	final void updateUrsClearVisibility() {
		String username = ursInput.getText().toString();
		if (ursInput.isFocused() && username != null
				&& !username.equals("")) {
			ursClearButton.setVisibility(View.VISIBLE);
		} else {
			ursClearButton.setVisibility(View.GONE);
		}
	}

	/**
	 * True only while a placeholder exists, the field still equals it and no edit was seen; typing
	 * and then restoring the same text still gives false because passwordEdited stays true.
	 */
	final boolean isAutoFilledPasswordUnchanged() {
		String pwd = passwordInput.getText().toString();
		return autoFilledPassword != null && autoFilledPassword.equals(pwd)
				&& !passwordEdited;
	}

	@Override
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		super.handleActivityResult(requestCode, resultCode, data);
		if (loginMode.equals("1")) {
			handleUrsResult(requestCode, resultCode, data);
		} else {
			handleResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void handleConfigurationChanged(Configuration newConfig) {
		super.handleConfigurationChanged(newConfig);
		// Removed first so the watcher is never registered twice, then re-added only if dropdowns
		// are enabled in the new configuration.
		ursInput.removeTextChangedListener(dropdownWatcher);
		if (com.netease.mpay.widget.DropDownHelper.isDropDownEnabled(activity)) {
			ursInput.addTextChangedListener(dropdownWatcher);
		} else {
			ursInput.dismissDropDown();
		}
	}

	@Override
	public void initialize(Bundle savedInstanceState) {
		activity.setTheme(R.style.NeteaseMpay_Login_LoginTheme);

	}

	@Override
	public void afterCreate(Bundle savedInstanceState) {
		// The theme is set before setContentView so the inflated layout uses it; initViews needs
		// the layout's views, and bindListeners needs the fields that initViews sets.
		activity.setTheme(R.style.NeteaseMpay_Login_LoginTheme);
		super.afterCreate(savedInstanceState);

		activity.setContentView(R.layout.netease_mpay__login_urs_login);
		initViews();
		bindListeners();
	}

	@Override
	public boolean handleBackPressed() {
		// Result 2, the same as from the back button.
		activity.setResult(2);
		return super.handleBackPressed();
	}
}

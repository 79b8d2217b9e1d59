package com.netease.mpay;

import android.os.AsyncTask;

/**
 * Runs on a background thread; it updates the account store, then revokes the token on the server
 * unless an entry of the account still holds one.
 */
public class RemoveUrsAccountTask extends AsyncTask<Void, Void, TaskResult> {

	final UrsLoginPage page;
	String accountName;
	String userId;
	DeviceInfo device;
	String token;
	ApiClient client;
	boolean passwordOnly;

	/**
	 * The account fields are copied now, so later changes to the SavedAccount object do not reach
	 * this task.
	 */
	public RemoveUrsAccountTask(
			UrsLoginPage page,
			SavedAccount account,
			DeviceInfo device,
			boolean passwordOnly
	) {
		this.page = page;
		this.device = device;
		this.token = account.token;
		this.accountName = account.accountName;
		this.userId = account.userId;
		this.passwordOnly = passwordOnly;
		this.client = new ApiClient(page.activity, page.appId);
	}

	@Override
	protected TaskResult doInBackground(Void... args) {
		// When passwordOnly is set, the entry stays in the store and only its password is taken.
		if (passwordOnly) {
			// passwordOnly takes the stored password for the user id; otherwise the entry is
			// removed by name.
			page.accountStore.takePassword(userId, token);
		} else {
			// Type 1 is the same account type that UrsLoginTask uses for its lookups and saves.
			page.accountStore.removeAccount(accountName, 1, token);
		}

		// stop if an entry of this account still holds a token
		for (Object oi : page.accountStore.listAccountsByUserId(userId)) {
			SavedAccount account = (SavedAccount) oi;
			// Any entry with a non-empty token counts as done, and the server call is skipped.
			if (account.token != null && !account.token.equals("")) {
				// password not empty, exit
				return new TaskResult()
						.setData(null);

			}
		}
		// This is reached only when no saved entry of the user id still holds a token.
		try {
			// With no token, success is returned without contacting the server.
			if (token != null) {
				client.removeAccount(
						device.deviceId,
						device.deviceKey, token, userId);
			}

			return new TaskResult().setData(null);
					
		} catch (LoginException e) {
			// Server failures come back as an error result and are not thrown.
			return new TaskResult().setError(e.getErrorMessage());
		}
	}
}

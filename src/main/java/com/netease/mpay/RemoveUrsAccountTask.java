package com.netease.mpay;

import android.os.AsyncTask;

/**
 * Runs on a background thread; it updates the account store, then revokes the token on the server
 * unless an entry of the account still holds one.
 */
public class RemoveUrsAccountTask extends AsyncTask<Void, Void, TaskResult> {

	final UrsLoginPage page;
	String username;
	String accountId;
	DeviceInfo device;
	String token;
	ApiClient client;
	boolean passwordOnly;

	public RemoveUrsAccountTask(
			UrsLoginPage page,
			SavedAccount oi,
			DeviceInfo device,
			boolean passwordOnly
	) {
		this.page = page;
		this.device = device;
		this.token = oi.token;
		this.username = oi.accountName;
		this.accountId = oi.userId;
		this.passwordOnly = passwordOnly;
		this.client = new ApiClient(page.activity, page.appId);
	}

	@Override
	protected TaskResult doInBackground(Void... args) {
		if (passwordOnly) {
			// passwordOnly takes the stored password for the account id; otherwise the entry is
			// removed by name.
			page.accountStore.takePassword(accountId, token);
		} else {
			page.accountStore.removeAccount(username, 1, token);
		}

		// stop if an entry of this account still holds a token
		for (Object oi : page.accountStore.listAccountsByUserId(accountId)) {
			SavedAccount account = (SavedAccount) oi;
			// Any entry with a non-empty token counts as done, and the server call is skipped.
			if (account.token != null && !account.token.equals("")) {
				// password not empty, exit
				return new TaskResult()
						.setData(null);

			}
		}
		try {
			// With no token, success is returned without contacting the server.
			if (token != null) {
				client.removeAccount(
						device.deviceId,
						device.deviceKey, token, accountId);
			}

			return new TaskResult().setData(null);
					
		} catch (LoginException e) {
			return new TaskResult().setError(e.getErrorMessage());
		}
	}
}

/*
 * Opens the configured phone registration URL. A URL on the same host as the URS service goes
 * through openVerification with request code 1, whose result UrsLoginPage handles; any other host
 * opens a generic web page in mode "0" with the phone registration title under request code 2.
 */
package com.netease.mpay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.R;

class PhoneRegisterClickListener extends DebouncedClickListener {
	final UrsLoginPage page;
	PhoneRegisterClickListener(UrsLoginPage page) {
		this.page = page;
	}
	@Override
	protected void onDebouncedClick(View v) {
		String url = page.accountStore.loadConfig().registerUrl;
		try {
			String host = Uri.parse(url).getHost();
			if (host.equals(page.ursHost)) {
				// URS phone registration
				page.openVerification(url);
			} else {
				// Third-party phone registration
				Intent intent = MpayLoginActionBarActivity.getLaunchIntent(page.activity,
						"0", null);
				Bundle args = new Bundle();
				args.putString("0", "0");
				args.putString(
						"1",
						page.resources
								.getString(R.string.netease_mpay__login_phone_registration_title));
				args.putString("2", url);
				args.putSerializable("3", page.config);
				intent.putExtras(args);
				page.activity.startActivityForResult(intent, 2);
			}
		} catch (NullPointerException e) {
			Logger.log(e);
		}
	}
}

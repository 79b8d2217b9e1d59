/*
 * Opens the forget-password web page in MpayLoginActionBarActivity mode "0", passing flag "1", the
 * localized title, the fixed URL and the page config under keys "0" to "3"; UrsLoginPage's own
 * result handlers act only on request code 1, not on code 3.
 */
package com.netease.mpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.mpay.widget.R;

class ForgetPasswordClickListener implements View.OnClickListener {
	final UrsLoginPage page;

	ForgetPasswordClickListener(UrsLoginPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		Intent intent = MpayLoginActionBarActivity.getLaunchIntent(page.activity,
				"0", null);
		Bundle args = new Bundle();
		args.putString("0", "1");
		args.putString("1",
				page.resources
						.getString(R.string.netease_mpay__login_forget_password_title));
		args.putString("2",
				"https://reg.account-service.example/reg/reg_mob2_retake_pw.jsp");
		args.putSerializable("3", page.config);
		intent.putExtras(args);
		page.activity.startActivityForResult(intent, 3);

	}
}

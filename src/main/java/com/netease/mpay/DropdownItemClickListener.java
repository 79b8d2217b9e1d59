/*
 * When a saved account is picked from the username dropdown, hides the page's list view and
 * refills the form from the input's text, keeping a non-empty password.
 */
package com.netease.mpay;

import android.view.View;
import android.widget.AdapterView;

class DropdownItemClickListener implements AdapterView.OnItemClickListener {
	final UrsLoginPage page;

	DropdownItemClickListener(UrsLoginPage page) {
		this.page = page;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String username = page.ursInput.getText().toString();
		page.ursDropdownList.setVisibility(View.GONE);
		page.fillAccount(username, false, true);
	}
}

package com.netease.mpay.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;

/**
 * Account completion for a login name box: the saved accounts starting with the text typed, and
 * the name completed to an "@163.com" address.
 */
public class DropDownHelper {
	private static final String DOMAIN = "@163.com";

	/** Returns the watcher, already added to input; accounts may be null. */
	public static TextWatcher setupDropDown(final Context context, final AutoCompleteTextView input,
			final int layoutId, final int textViewId, final String[] accounts) {
		TextWatcher watcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			// The adapter is replaced here: the box filters it in its own afterTextChanged,
			// which runs before this watcher's.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String text = s.toString();
				ArrayList<String> candidates = new ArrayList<String>();
				if (accounts != null) {
					for (String account : accounts) {
						// Empty text matches every saved account.
						if (account.startsWith(text)) {
							candidates.add(account);
						}
					}
				}
				int at = text.indexOf('@');
				String email = at < 0 ? text + DOMAIN : text.substring(0, at) + DOMAIN;
				// Text that is empty or starts with "@" gets no address, and an address already
				// among the accounts is not added twice.
				if (!text.isEmpty() && at != 0 && email.startsWith(text) && !candidates.contains(email)) {
					candidates.add(email);
				}
				input.setAdapter(new ArrayAdapter<String>(context, layoutId, textViewId, candidates));
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		input.addTextChangedListener(watcher);
		return watcher;
	}

	/** No drop-down in landscape, where it would cover the form. */
	public static boolean isDropDownEnabled(Context context) {
		// Portrait and undefined orientations keep the drop-down.
		return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
	}
}

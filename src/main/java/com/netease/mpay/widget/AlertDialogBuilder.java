/*
 * Every toast and dialog is built on the one context given at construction and shown at once; no
 * method returns the dialog, so callers act only through the listeners they pass in.
 */
package com.netease.mpay.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Short toasts, one-button alerts and two-button choice dialogs.
 */
public class AlertDialogBuilder {
	private final Context context;

	public AlertDialogBuilder(Context context) {
		this.context = context;
	}

	public void showToast(String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/** The alert cannot be cancelled: its button's listener carries the flow on. */
	public void showAlertDialog(String message, String buttonText, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton(buttonText, listener)
				.setCancelable(false).show();
	}

	/**
	 * With cancelable false, the two buttons are the only way out; with true, the back key can
	 * also close the dialog, and then neither listener runs.
	 */
	public void showChoiceDialog(String message, String positiveText, DialogInterface.OnClickListener positive,
			String negativeText, DialogInterface.OnClickListener negative, boolean cancelable) {
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton(positiveText, positive)
				.setNegativeButton(negativeText, negative).setCancelable(cancelable).show();
	}
}

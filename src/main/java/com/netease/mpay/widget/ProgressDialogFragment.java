package com.netease.mpay.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A title-less dialog showing layoutId with the message in its textViewId.
 */
public class ProgressDialogFragment extends DialogFragment {
	public static ProgressDialogFragment newInstance(int layoutId, int textViewId, String message,
			DialogInterface.OnCancelListener cancelListener, boolean cancelable) {
		ProgressDialogFragment fragment = new ProgressDialogFragment();
		// Values go in the arguments so a fragment that is rebuilt after recreation gets them
		// back; plain fields would be lost.
		Bundle args = new Bundle();
		args.putInt("layout", layoutId);
		args.putInt("text", textViewId);
		args.putString("message", message);
		fragment.setArguments(args);
		// Style and cancelable are set here, before the dialog is created when the fragment is
		// shown.
		fragment.setStyle(STYLE_NO_TITLE, 0);
		fragment.setCancelable(cancelable);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle args = getArguments();
		// attachToRoot is false because the dialog adds the view itself.
		View view = inflater.inflate(args.getInt("layout"), container, false);
		((TextView) view.findViewById(args.getInt("text"))).setText(args.getString("message"));
		return view;
	}

	/** Shows the dialog even after the activity's state has been saved. */
	public void showAllowStateLoss(FragmentManager manager, String tag) {
		// Unlike commit, this does not throw after onSaveInstanceState. The added fragment may be
		// lost if that saved state is later restored.
		manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
	}

	/** Removes the fragment, whose onDestroyView then dismisses the dialog; not yet added, it has no manager. */
	public void dismissAllowingStateLoss() {
		FragmentManager manager = getFragmentManager();
		if (manager != null) {
			manager.beginTransaction().remove(this).commitAllowingStateLoss();
		}
	}
}

package com.netease.mpay;

import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.netease.mpay.widget.R;

/**
 * Fetches the user's ecard balance for the selector's ecard option and shows it under the option;
 * on an error the tip stays hidden. (The selector's gameId holds the user id and serverId the token.)
 */
class EcardBalanceTask extends AsyncTask<Integer, Void, TaskResult> {
    final ChannelSelectorDelegate owner;
    final FragmentActivity activity;
    final View optionView;

    EcardBalanceTask(ChannelSelectorDelegate owner, FragmentActivity activity, View optionView) {
        this.owner = owner;
        this.activity = activity;
        this.optionView = optionView;
    }

    @Override
    protected TaskResult doInBackground(Integer... params) {
        try {
            // Runs off the main thread. A LoginException becomes an error result instead of
            // escaping the task.
            return new TaskResult().setData(new ApiClient(activity, owner.appId).getEcardBalance(owner.userId, owner.token));
        } catch (LoginException e) {
            return new TaskResult().setError(e.getErrorMessage());
        }
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        // A finishing activity is skipped as well, so nothing is written to a closing screen.
        if (!result.success || activity.isFinishing()) {
            return;
        }
        // The data is unboxed as an Integer and appended straight after the title text with no
        // separator.
        owner.ecardBalance = (Integer) result.data;
        TextView balance = (TextView) optionView.findViewById(R.id.netease_mpay__channel_ecard_balance_tip);
        balance.setText(owner.resources.getString(R.string.netease_mpay__channel_by_ecard_balance_title) + owner.ecardBalance);
        balance.setVisibility(View.VISIBLE);
    }
}

/*
 * Fetches the account's points level off the main thread and shows the outcome in the presenter's
 * points area. The presenter starts it from initViews when points are enabled and nothing is
 * cached.
 */
package com.netease.mpay;

import android.os.AsyncTask;

import com.netease.mpay.widget.AlertDialogBuilder;
import com.netease.mpay.widget.R;

class PointsLevelTask extends AsyncTask<Integer, Integer, TaskResult> {
    final LoginCenterPresenter owner;
    /**
     * Set in the background step when the server reports an expired token. onPostExecute reads it
     * to show the re-login dialog instead of a toast.
     */
    boolean authExpired = false;

    PointsLevelTask(LoginCenterPresenter owner) {
        this.owner = owner;
    }

    @Override
    protected TaskResult doInBackground(Integer... params) {
        PointsLevel pointsLevel = null;
        try {
            DeviceInfo deviceInfo = owner.accountStore.loadDeviceInfo();
            pointsLevel = new ApiClient(owner.activity, owner.appId).getPointsLevel(owner.account.userId, deviceInfo.deviceId,
                    owner.account.token, owner.account.accountName, owner.account.accountType);
        } catch (LoginException e) {
            if (e.isTokenExpired())
                authExpired = true;
            return new TaskResult().setError(e.getErrorMessage());
        }
        return new TaskResult().setData(pointsLevel);
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        super.onPostExecute(result);
        // Skips every view update once the activity is closing.
        if (owner.activity.isFinishing())
            return;

        if (!result.success && authExpired) {
            owner.showTokenExpiredDialog();
        } else if (!result.success) {
            new AlertDialogBuilder(owner.activity)
            .showToast(result.message);
            owner.updatePointViews(false, R.string.netease_mpay__login_points_no_level);
        } else {
            owner.updatePointViews(true, -1);
            // Caches the values on the presenter so a later initViews, such as after a
            // configuration change, shows them without another request. showPoints reads these
            // fields, so they must be set before that call.
            owner.pointsScore = ((PointsLevel) result.data).score;
            owner.vipIconUrl = ((PointsLevel) result.data).vipIconUrl;
            owner.showPoints(((PointsLevel) result.data).score, ((PointsLevel) result.data).vipIconUrl);
        }
    }
}

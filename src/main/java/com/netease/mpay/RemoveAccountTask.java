package com.netease.mpay;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Deletes a saved account, or only its token when passwordOnly is set. It then may remove the
 * credential remotely.
 */
public class RemoveAccountTask extends AsyncTask<Void, Void, TaskResult> {

    final LoginPresenter owner;

    String token;
    String accountName;
    String userId;
    int accountType;
    boolean passwordOnly;
    DeviceInfo device;
    ApiClient apiClient;

    public RemoveAccountTask(LoginPresenter owner, SavedAccount account, DeviceInfo device, boolean passwordOnly) {
        this.owner = owner;

        this.device = device;
        this.token = account.token;
        this.accountName = account.accountName;
        this.accountType = account.accountType;
        this.userId = account.userId;
        this.passwordOnly = passwordOnly;
        this.apiClient = new ApiClient(owner.activity, owner.appId);
    }

    protected TaskResult removeAccount(Void... voids) {
        TaskResult result;
        if(this.passwordOnly) {
            owner.accountManager.takePassword(this.userId, this.token);
        }else {
            owner.accountManager.removeAccount(this.accountName, this.accountType, this.token);
        }
        // Remaining entries are looked up by the user id, not by the account name.
        ArrayList<SavedAccount> accountList = owner.accountManager.listAccountsByUserId(this.userId);
        Iterator iterator = accountList.iterator();

        // The remote call only happens when no remaining entry still holds a token.
        SavedAccount item;
        // Any remaining entry with a non-empty token returns early, so the remote removal is
        // skipped. The remote removal also needs this task's token to be non-null.
        do {
            if(!iterator.hasNext()) {
                try {
                    if(this.token != null) {
                        this.apiClient.removeAccount(this.device.deviceId, this.device.deviceKey, this.token, this.userId);
                    }

                    result = new TaskResult().setData(null);
                }catch (LoginException e) {
                    // A LoginException becomes the task result instead of propagating.
                    result = new TaskResult().setError(e.getErrorMessage());
                }

                return result;
            }

            item = (SavedAccount)iterator.next();
        }while(item.token == null || item.token.equals(""));

        return new TaskResult().setData(null);
    }

    @Override
    protected TaskResult doInBackground(final Void... voids) {
        return this.removeAccount(voids);
    }
}

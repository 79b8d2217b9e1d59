package com.netease.mpay;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Deletes a saved account, or only its password when passwordOnly is set. It then may remove the
 * credential remotely.
 */
public class RemoveAccountTask extends AsyncTask<Void, Void, TaskResult> {

    final LoginPresenter owner;

    String password;
    String accountName;
    String username;
    int accountType;
    boolean passwordOnly;
    DeviceInfo user;
    ApiClient credentialStore;

    public RemoveAccountTask(LoginPresenter owner, SavedAccount account, DeviceInfo user, boolean passwordOnly) {
        this.owner = owner;

        this.user = user;
        this.password = account.token;
        this.accountName = account.accountName;
        this.accountType = account.accountType;
        this.username = account.userId;
        this.passwordOnly = passwordOnly;
        this.credentialStore = new ApiClient(owner.activity, owner.appId);
    }

    protected TaskResult removeAccount(Void... voids) {
        TaskResult result;
        if(this.passwordOnly) {
            owner.accountManager.takePassword(this.username, this.password);
        }else {
            owner.accountManager.removeAccount(this.accountName, this.accountType, this.password);
        }
        // Remaining entries are looked up by the username, not by orderNo.
        ArrayList<SavedAccount> accountList = owner.accountManager.listAccountsByUserId(this.username);
        Iterator iterator = accountList.iterator();

        // The remote call only happens when no remaining entry still holds a password.
        SavedAccount item;
        // Any remaining entry with a non-empty itemDesc returns early, so the remote removal is
        // skipped. The remote removal also needs this task's password to be non-null.
        do {
            if(!iterator.hasNext()) {
                try {
                    if(this.password != null) {
                        this.credentialStore.removeAccount(this.user.deviceId, this.user.deviceKey, this.password, this.username);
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

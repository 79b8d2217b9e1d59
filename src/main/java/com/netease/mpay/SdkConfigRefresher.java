package com.netease.mpay;

import android.content.Context;

/**
 * Fetches the SDK config (channel switches, URLs, its expiry time "et") off the main thread and
 * stores it for AccountStore.loadConfig; on an error the stored config stays.
 */
class SdkConfigRefresher extends Thread {
    final Context context;
    final String gameId;

    SdkConfigRefresher(Context context, String gameId) {
        this.context = context;
        this.gameId = gameId;
    }

    /**
     * A Thread starts only once, so a second call on the same instance throws
     * IllegalThreadStateException.
     */
    void refresh() {
        start();
    }

    @Override
    public void run() {
        try {
            new AccountStore(context).saveConfig(new ApiClient(context, gameId).fetchSdkConfig());
        } catch (LoginException e) {
            Logger.log(e);
        }
    }
}

/*
 * Background thread that fetches a session URL for its entry's type, stores it on the
 * ToolEntryAction and marks it loaded.
 */
package com.netease.mpay;

class ToolUrlLoader extends Thread {
    final ToolEntryAction owner;

    ToolUrlLoader(ToolEntryAction owner) {
        this.owner = owner;
    }

    public void run() {
        if (owner.loaded)
            return;

        ApiClient apiClient = new ApiClient(owner.owner.activity, owner.owner.appId);
        JsBridgeHandler bridge = new JsBridgeHandler(owner.owner.activity);
        AccountStore accountStore = new AccountStore(owner.owner.activity);
        DeviceInfo deviceInfo = accountStore.loadDeviceInfo();
        SavedAccount account = accountStore.loadDefaultAccount();
        // Without device info and a default account with a token, nothing is fetched and the entry
        // stays unloaded.
        if (deviceInfo != null && account != null && account.token != null) {
            try {
                String url = apiClient.requestSessionUrl(account.userId, deviceInfo.deviceId, account.token, owner.getTypeName(), null);
                // While the bridge reports a login failure, the next request uses the action name
                // and query string taken from that URL. The loop stops early once another fetch
                // has loaded a URL.
                while (bridge.isLoginFailed(url)) {
                    if (owner.loaded)
                        return;
                    String nextActionName = bridge.extractLoginFailedArg(url);
                    String nextActionData = bridge.extractQueryString(url);
                    url = apiClient.requestSessionUrl(account.userId, deviceInfo.deviceId, account.token, nextActionName, nextActionData);
                }
                owner.cachedUrl = url;
                owner.loaded = true;
            } catch (LoginException e) {
                // On failure the entry stays unloaded, so the next click passes a null URL and
                // starts another fetch.
                owner.cachedUrl = null;
                owner.loaded = false;
                e.printStackTrace();
            }
        }
    }
}

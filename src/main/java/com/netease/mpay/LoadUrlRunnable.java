package com.netease.mpay;

/**
 * Loads the OAuth URL with fresh device credentials. It sets pageLoaded so onPageFinished does not
 * start another load.
 */
class LoadUrlRunnable implements Runnable {
    final WeiboDeviceRegisterTask task;
    final DeviceInfo result;

    LoadUrlRunnable(WeiboDeviceRegisterTask task, DeviceInfo result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        this.task.fragment.webView.loadUrl(this.task.fragment.buildOAuthUrl(this.task.fragment.gameId, this.result.deviceId, this.result.deviceKey));
        this.task.fragment.pageLoaded = true;
    }
}

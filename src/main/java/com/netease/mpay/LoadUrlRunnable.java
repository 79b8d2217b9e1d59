/*
 * Posted by WeiboDeviceRegisterTask after registration succeeds. It loads the OAuth URL built from
 * the page's game id and the new device's id and key, then sets pageLoaded so later loading-page
 * finishes start nothing.
 */
package com.netease.mpay;

class LoadUrlRunnable implements Runnable {
    final WeiboDeviceRegisterTask task;
    final DeviceInfo device;

    LoadUrlRunnable(WeiboDeviceRegisterTask task, DeviceInfo device) {
        this.task = task;
        this.device = device;
    }

    @Override
    public void run() {
        this.task.fragment.webView.loadUrl(this.task.fragment.buildOAuthUrl(this.task.fragment.gameId, this.device.deviceId, this.device.deviceKey));
        this.task.fragment.pageLoaded = true;
    }
}

/*
 * Posted by WeiboWebViewClient when a complete stored device exists. It loads the OAuth URL with
 * that device's id and key, then sets pageLoaded so the loading page does not trigger it again.
 */
package com.netease.mpay;

class WeiboOAuthUrlRunnable implements Runnable {
    final WeiboWebViewClient client;
    final DeviceInfo session;

    WeiboOAuthUrlRunnable(WeiboWebViewClient client, DeviceInfo session) {
        this.client = client;
        this.session = session;
    }

    @Override
    public void run() {
        this.client.fragment.webView.loadUrl(this.client.fragment.buildOAuthUrl(this.client.fragment.gameId, this.session.deviceId, this.session.deviceKey));
        this.client.fragment.pageLoaded = true;
    }
}

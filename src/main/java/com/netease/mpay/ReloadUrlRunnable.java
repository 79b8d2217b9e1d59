/*
 * Runs after a session URL is fetched: it sets stage 2 with history not yet cleared, then loads
 * the fetched resume URL.
 */
package com.netease.mpay;

class ReloadUrlRunnable implements Runnable {
    final SessionFetchTask task;

    ReloadUrlRunnable(SessionFetchTask sessionFetchTask) {
        this.task = sessionFetchTask;
    }

    @Override
    public void run() {
        this.task.owner.loadStage = 2;
        this.task.owner.historyCleared = false;
        this.task.owner.owner.webView.loadUrl(this.task.owner.owner.resumeUrl);
    }
}

/*
 * Handles a tap on the forum row. It builds a launch intent for the action-bar login activity in
 * mode "0" and starts it for a result with request code 3. The intent carries the forum title and
 * URL from SdkConfig and the delegate's config.
 */
package com.netease.mpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

class ForumClickListener extends DebouncedClickListener {
    final LoginManagerDelegate delegate;
    final SdkConfig sdkConfig;

    ForumClickListener(LoginManagerDelegate delegate, SdkConfig sdkConfig) {
        super();
        this.delegate = delegate;
        this.sdkConfig = sdkConfig;
    }

    @Override
    public void onDebouncedClick(View v) {
        Intent intent = MpayLoginActionBarActivity.getLaunchIntent(this.delegate.activity, "0", null);
        Bundle bundle = new Bundle();
        bundle.putString("0", "2");
        bundle.putString("1", this.sdkConfig.forumTitle);
        bundle.putString("2", this.sdkConfig.forumUrl);
        bundle.putSerializable("3", this.delegate.config);
        // Keys "1", "2" and "3" match the ones WebPageDelegate.afterCreate reads as title, URL and
        // config.
        intent.putExtras(bundle);
        this.delegate.activity.startActivityForResult(intent, 3);
    }
}

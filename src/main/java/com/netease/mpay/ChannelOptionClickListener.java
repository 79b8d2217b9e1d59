package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

/**
 * Opens the pay page of the chosen channel; pendingLaunch lets only the first click through.
 */
class ChannelOptionClickListener extends DebouncedClickListener {
    final ChannelSelectorDelegate owner;
    private final String channelCode;

    ChannelOptionClickListener(ChannelSelectorDelegate owner, String channelCode) {
        this.owner = owner;
        this.channelCode = channelCode;
    }

    @Override
    protected void onDebouncedClick(View view) {
        // pendingLaunch belongs to the shared owner, and nothing here resets it, so one launch
        // blocks clicks on every option.
        if (!owner.pendingLaunch) {
            owner.pendingLaunch = true;
            owner.launchChannel(channelCode);
        }
    }
}

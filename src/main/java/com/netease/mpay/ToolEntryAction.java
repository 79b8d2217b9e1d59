/*
 * Click handler for one login center entry, chosen by type: 1 opens points help, 2 the points
 * page, and 3 to 6 the gift, task, invite and game center pages. For types 2 to 6 a ToolUrlLoader
 * thread fetches a session URL in advance. Each click takes the cached URL, starts the next fetch,
 * launches the page with a request code the presenter handles, and then asks the presenter to
 * clear the entry's new flag.
 */
package com.netease.mpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.R;

class ToolEntryAction extends DebouncedClickListener {
    final LoginCenterPresenter owner;
    /**
     * loaded and cachedUrl are written by ToolUrlLoader on its own thread; loaded becomes true
     * only after a URL is stored.
     */
    boolean loaded = false;
    String cachedUrl;
    int type;
    /**
     * When true, a click clears this type's saved new flag; the presenter passes the item's
     * showNew value here.
     */
    boolean markRead;

    public ToolEntryAction(LoginCenterPresenter owner, int type) {
        this(owner, type, false);
    }
    
    public ToolEntryAction(LoginCenterPresenter owner, int type, boolean markRead) {
        this.owner = owner;
        this.type = type;
        this.markRead = markRead;
        // Type 1 has no type name, so no URL is prefetched for the help page.
        if (getTypeName() != null)
            loadUrl();
    }

    private void loadUrl() {
        new ToolUrlLoader(this).start();
    }

    /**
     * Returns the prefetched URL, or null if no fetch has finished. It always starts a new fetch,
     * so each click gets a URL not handed out before.
     */
    private String consumeUrl() {
        String consumed = this.loaded ? new String(this.cachedUrl) : null;
        this.cachedUrl = null;
        this.loaded = false;
        this.loadUrl();
        return consumed;
    }

    private Bundle buildBundle(String pageType, String actionBarTitle) {
        Bundle args = new Bundle();
        args.putString("0", pageType);
        args.putString("1", actionBarTitle);
        args.putString("2", owner.appId);
        args.putString("4", consumeUrl());
        args.putSerializable("3", owner.config);
        return args;
    }

    /**
     * Used for the help page, whose URL comes from the SDK config and goes under key 2, where
     * buildBundle puts the app id.
     */
    private Bundle buildPlainBundle(String pageType, String actionBarTitle, String url) {
        Bundle args = new Bundle();
        args.putString("0", pageType);
        args.putString("1", actionBarTitle);
        args.putString("2", url);
        args.putSerializable("3", owner.config);
        return args;
    }

    final String getTypeName() {
        String typeName = null;
        switch (type) {
            case 2:
                typeName = "points";
                break;
            case 3:
                typeName = "mall";
                break;
            case 4:
                typeName = "task";
                break;
            case 5:
                typeName = "sharing";
                break;
            case 6:
                typeName = "gamecenter";
                break;
        }
        return typeName;
    }

    @Override
    protected void onDebouncedClick(View view) {
        switch (type) {
            case 1: {
                Intent intent = MpayLoginActionBarActivity.getLaunchIntent(owner.activity, "0", null);
                intent.putExtras(buildPlainBundle("4", 
                            owner.resources.getString(R.string.netease_mpay__login_points_title),
                            owner.guest ? owner.sdkConfig.guestHelpUrl : owner.sdkConfig.helpUrl));
                // Request code 2 has no case of its own in the presenter's handleActivityResult.
                owner.activity.startActivityForResult(intent, 2);
                break;
            }
            case 2: {
                Intent intent = MpayLoginActionBarActivity.getLaunchIntent(owner.activity, "1", null);
                intent.putExtras(buildBundle("4", 
                            owner.resources.getString(R.string.netease_mpay__login_points_title)));
                // Request code 9 lets the presenter finish with result 3 when the points page
                // returns 3.
                owner.activity.startActivityForResult(intent, 9);
                break;
            }
            case 3: {
                Intent intent = MpayLoginActionBarActivity.getLaunchIntent(owner.activity, "1", null);
                intent.putExtras(buildBundle("0", 
                            owner.resources.getString(R.string.netease_mpay__login_center_gift)));
                owner.activity.startActivityForResult(intent, 3);
                break;
            }
            case 5: {
                Intent intent = MpayLoginActionBarActivity.getLaunchIntent(owner.activity, "1", null);
                intent.putExtras(buildBundle("2", 
                            owner.resources.getString(R.string.netease_mpay__login_invites_title)));
                owner.activity.startActivityForResult(intent, 5);
                break;
            }
            case 4: {
                Intent intent = MpayLoginActionBarActivity.getLaunchIntent(owner.activity, "1", null);
                intent.putExtras(buildBundle("1", 
                            owner.resources.getString(R.string.netease_mpay__login_center_task)));
                owner.activity.startActivityForResult(intent, 4);
                break;
            }
            case 6: {
                Intent intent = MpayLoginActionBarActivity.getLaunchIntent(owner.activity, "1", null);
                intent.putExtras(buildBundle("3", 
                            owner.resources.getString(R.string.netease_mpay__login_center_game)));
                // The game center uses request code 7, not 6; the presenter refreshes the list for
                // 3, 4, 5 and 7.
                owner.activity.startActivityForResult(intent, 7);
                break;
            }
        }
        // Runs after the launch for every type; the presenter ignores types outside 3 to 6 and
        // calls where markRead is false.
        owner.clearItemNewFlag(type, markRead);
    }
}

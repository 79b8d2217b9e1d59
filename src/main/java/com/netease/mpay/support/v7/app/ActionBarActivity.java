package com.netease.mpay.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;

/**
 * A FragmentActivity whose support action bar is the platform one (null without an action-bar
 * theme).
 */
public class ActionBarActivity extends FragmentActivity {
    /**
     * Returns the platform android.app.ActionBar, so callers need no support library action bar.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}

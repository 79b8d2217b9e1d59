/*
 * Holder for one grid entry's label, icon, enabled, waiting and new-badge state and its click
 * action, read by ToolItemBinder.
 */
package com.netease.mpay;

import com.netease.mpay.widget.DebouncedClickListener;

class ToolItem {
    final LoginCenterPresenter owner;
    int nameRes;
    int iconRes;
    boolean enabled;
    boolean waiting;
    boolean showNew;
    DebouncedClickListener action;

    ToolItem(LoginCenterPresenter owner) {
        this.owner = owner;
        enabled = true;
        waiting = false;
        showNew = false;
    }
}

/*
 * Holds plain data for one management-screen row, read by ManagerToolItemBinder; rows start
 * enabled with the arrow shown.
 */
package com.netease.mpay;

import com.netease.mpay.widget.DebouncedClickListener;

class ManagerToolItem {
    int titleRes;
    int iconRes;
    DebouncedClickListener clickListener;
    boolean enabled;
    boolean arrowVisible;
    final LoginManagerDelegate owner;

    ManagerToolItem(LoginManagerDelegate owner) {
        super();
        this.owner = owner;
        enabled = true;
        arrowVisible = true;
    }
}

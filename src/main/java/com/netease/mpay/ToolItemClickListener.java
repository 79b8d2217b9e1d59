/*
 * Clears the item's new badge in memory and redraws the list so the badge disappears, then runs
 * the item's own action.
 */
package com.netease.mpay;

import android.view.View;
import android.widget.BaseAdapter;

class ToolItemClickListener implements View.OnClickListener {
    final ToolItemBinder owner;
    final ToolItem item;

    ToolItemClickListener(ToolItemBinder owner, ToolItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        item.showNew = false;
        ((BaseAdapter)owner.owner.listView.getAdapter()).notifyDataSetChanged();
        item.action.onClick(v);
    }
}

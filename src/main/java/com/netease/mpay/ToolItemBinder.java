/*
 * Fills one grid cell from a ToolItem: icon, title, waiting indicator, new badge and click
 * listener. It then hides the right divider in the third column and the bottom divider in the last
 * row.
 */
package com.netease.mpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.mpay.widget.ListItemBinder;
import com.netease.mpay.widget.R;

class ToolItemBinder implements ListItemBinder<ToolItem> {
    final LoginCenterPresenter owner;

    ToolItemBinder(LoginCenterPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void bindView(View root, ToolItem item, int position) {
        ImageView imageView = (ImageView)root.findViewById(R.id.netease_mpay__login_tool_logo);
        TextView titleView = (TextView)root.findViewById(R.id.netease_mpay__login_tool_title);
        imageView.setImageResource(item.iconRes);
        imageView.setEnabled(item.enabled);
        titleView.setText(owner.activity.getResources().getString(item.nameRes));
        View toolEnter = root.findViewById(R.id.netease_mpay__login_tool_enter);
        // The enter and wait views are optional in the item layout; when both are present, the
        // waiting flag shows exactly one of them.
        if (toolEnter != null)
            toolEnter.setVisibility(item.waiting ? View.GONE : View.VISIBLE);
        View toolWait = root.findViewById(R.id.netease_mpay__login_center_wait);
        if (toolWait != null)
            toolWait.setVisibility(item.waiting ? View.VISIBLE : View.GONE);

        root.setOnClickListener(new ToolItemClickListener(this, item));
        root.setEnabled(item.enabled);
        // The new badge shows only for enabled entries.
        root.findViewById(R.id.netease_mpay__login_tool_new).setVisibility((item.enabled && item.showNew) ? View.VISIBLE : View.GONE);
        // Columns run 0 to 2, so positions 2, 5 and 8 are right-hand cells.
        boolean isRightItem = position % 3 == 2;
        View rightLine = root.findViewById(R.id.netease_mpay__login_center_list_item_rightline);
        if (rightLine != null)
            rightLine.setVisibility(isRightItem ? View.GONE : View.VISIBLE);
        // lastRowStart comes from buildToolItems; with 4 entries it is 3, so only position 3 loses
        // its bottom line.
        boolean isLastRow = position >= owner.lastRowStart;
        View bottomLine = root.findViewById(R.id.netease_mpay__login_center_list_item_bottomline);
        if (bottomLine != null)
            bottomLine.setVisibility(isLastRow ? View.GONE : View.VISIBLE);
    }
}

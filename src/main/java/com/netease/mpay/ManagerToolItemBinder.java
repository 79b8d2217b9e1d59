/*
 * Fills one row view from a ManagerToolItem for the adapter set up in
 * LoginManagerDelegate.setupToolList. It sets the icon, the title text, the click listener, the
 * enabled state and the arrow visibility.
 */
package com.netease.mpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.mpay.widget.ListItemBinder;
import com.netease.mpay.widget.R;

/**
 * Binds one ManagerToolItem to a row view, including its click listener and enabled state.
 */
class ManagerToolItemBinder implements ListItemBinder<ManagerToolItem> {
    final LoginManagerDelegate delegate;

    ManagerToolItemBinder(LoginManagerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindView(View view, ManagerToolItem toolItem, int position) {
        ImageView logoView = (ImageView) view.findViewById(R.id.netease_mpay__login_tool_logo);
        TextView titleView = (TextView) view.findViewById(R.id.netease_mpay__login_tool_title);
        logoView.setImageResource(toolItem.iconRes);
        // titleRes is a string resource id, resolved through the delegate's activity resources.
        titleView.setText(this.delegate.activity.getResources().getString(toolItem.titleRes));
        view.setOnClickListener(toolItem.clickListener);
        view.setEnabled(toolItem.enabled);
        // GONE removes the arrow from layout entirely; in the shown items only the exit row turns
        // it off.
        view.findViewById(R.id.netease_mpay__login_tool_enter).setVisibility(toolItem.arrowVisible ? View.VISIBLE : View.GONE);
    }
}

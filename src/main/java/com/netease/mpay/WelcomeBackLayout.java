/*
 * LinearLayout that inflates the welcome-back layout into itself and keeps its logo and message
 * views. It also records the inner layout's declared width and height for WelcomeBackView to
 * report. setContent fills the logo and text.
 */
package com.netease.mpay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.mpay.widget.R;

class WelcomeBackLayout extends LinearLayout {
    public int width;
    public int height;
    private ImageView logoView;
    private TextView messageView;
    final WelcomeBackView owner;

    public WelcomeBackLayout(WelcomeBackView owner, Context context) {
        super(context);
        this.owner = owner;
        LayoutInflater.from(context).inflate(R.layout.netease_mpay__login_welcome_back, this);
        View layout = findViewById(R.id.netease_mpay__login_welcome_back_layout);
        this.logoView = (ImageView) findViewById(R.id.netease_mpay__login_channel_logo);
        this.messageView = (TextView) findViewById(R.id.netease_mpay__login_message);
        // Read from layout parameters rather than measurement, so they are available right after
        // inflation.
        this.width = layout.getLayoutParams().width;
        this.height = layout.getLayoutParams().height;
    }

    public void setContent(Drawable logo, String welcomeMsg) {
        this.logoView.setImageDrawable(logo);
        this.messageView.setText(welcomeMsg);
    }
}

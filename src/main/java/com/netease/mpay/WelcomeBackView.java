/*
 * SizedView wrapper around one WelcomeBackLayout, built once in the constructor with the given
 * logo and message. Its width and height are those recorded from the inflated layout's parameters.
 */
package com.netease.mpay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.netease.mpay.widget.SizedView;

public class WelcomeBackView implements SizedView {
    private WelcomeBackLayout view;

    public WelcomeBackView(Context context, Drawable logo, String welcomeMsg) {
        this.view = new WelcomeBackLayout(this, context);
        this.view.setContent(logo, welcomeMsg);
    }

    @Override
    public LinearLayout getView() {
        return this.view;
    }

    @Override
    public int getWidth() {
        return this.view.width;
    }

    @Override
    public int getHeight() {
        return this.view.height;
    }
}

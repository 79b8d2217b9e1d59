/*
 * Shows or hides the page's option grid on each click, keeping presenter.selectorVisible in step
 * so that the next click does the opposite.
 */
package com.netease.mpay;

import android.view.View;

/**
 * Toggles the visibility of the option grid.
 */
class VisibilityToggleListener implements View.OnClickListener {
    final McardPaymentPage presenter;

    VisibilityToggleListener(McardPaymentPage presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (presenter.selectorVisible) {
            presenter.optionGrid.setVisibility(View.GONE);
            presenter.selectorVisible = false;
        } else {
            presenter.optionGrid.setVisibility(View.VISIBLE);
            presenter.selectorVisible = true;
        }
    }
}

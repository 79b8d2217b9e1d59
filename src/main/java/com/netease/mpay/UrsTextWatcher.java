package com.netease.mpay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * The bind page's user-name watcher: hides the account list and updates the clear button.
 */
class UrsTextWatcher implements TextWatcher {
    final BindUrsLoginPage page;

    UrsTextWatcher(BindUrsLoginPage page) {
        this.page = page;
    }

    /**
     * Any edit, even one that empties the box, hides the account list and has the page recheck its
     * clear button.
     */
    @Override
    public void afterTextChanged(Editable s) {
        page.ursList.setVisibility(View.GONE);
        page.updateUrsClearVisibility();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

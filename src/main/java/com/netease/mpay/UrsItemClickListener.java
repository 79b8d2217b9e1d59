/*
 * When a suggestion is picked, hides the account list and re-applies the field's current text with
 * checking on, which starts drop-down polling.
 */
package com.netease.mpay;

import android.view.View;
import android.widget.AdapterView;

class UrsItemClickListener implements AdapterView.OnItemClickListener {
    final BindUrsLoginPage owner;

    UrsItemClickListener(BindUrsLoginPage owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        String account = owner.ursInput.getText().toString();
        owner.ursList.setVisibility(View.GONE);
        owner.setUrsText(account, true);
    }
}

package com.netease.mpay;

import android.content.DialogInterface;

/**
 * Starts the task again when the dialog button is clicked.
 */
class RetryTaskClickListener implements DialogInterface.OnClickListener {
    final DialogHost owner;

    RetryTaskClickListener(DialogHost owner) {
        this.owner = owner;
    }

    /**
     * Builds a new DialogHost each time because an AsyncTask instance can be executed only once.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DialogHost task = new DialogHost(owner.page, owner.page.activity);
        task.execute(new Integer[0]);
    }
}

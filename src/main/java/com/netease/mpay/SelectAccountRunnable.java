/*
 * Posted by the dropdown click to select the tapped account. When the name and type match no saved
 * account, selectAccount falls back to the first one.
 */
package com.netease.mpay;

class SelectAccountRunnable implements Runnable {

    final AccountDropdownItemClickListener listener;

    final String name;
    final int type;

    SelectAccountRunnable(AccountDropdownItemClickListener listener, String name, int type) {
        this.listener = listener;
        this.name = name;
        this.type = type;
    }

    @Override
    public void run() {
        SavedAccount account = listener.owner.findAccount(name, type);
        listener.owner.selectAccount(account);
    }
}

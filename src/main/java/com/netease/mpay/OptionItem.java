package com.netease.mpay;

/**
 * Holds one key/value pair tied to the LoginPresenter that made it.
 */
class OptionItem {

    public OptionItem(LoginPresenter owner, String key, String value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public String key;
    public String value;
    final LoginPresenter owner;
}
